/*
 * Holds one shared string resource id, the text shown for a registration error.
 */
package app.translation

object CommonStrings {
    val registrationError: Int = R.string.registration_error
}
