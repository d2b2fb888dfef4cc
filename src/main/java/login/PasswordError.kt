/*
 * Lists the errors that the e-mail and password validators return in their arrays.
 */
package login

/**
 * What the form's validators find wrong with an entered e-mail address or password.
 */
enum class PasswordError {
    EMPTY,
    INVALID_EMAIL,
    TOO_SHORT,
    NO_LETTER,
    NO_NUMBER,
    NO_SPECIAL_CHARACTER,
}
