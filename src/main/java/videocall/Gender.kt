/*
 * Three constants, none carrying data beyond its name.
 */
package videocall

/** The gender a video call configuration restricts calls to; IGNORED_ANY_BUT_GENDER when it sets none. */
enum class Gender {
    MALE,
    FEMALE,
    IGNORED_ANY_BUT_GENDER,
}
