/*
 * Returns EMPTY for a blank address, INVALID_EMAIL when the trimmed text fails Android's e-mail
 * pattern, and otherwise no errors.
 */
package login

import android.util.Patterns

/**
 * Checks an entered e-mail address; no error means it can be sent.
 */
class EmailValidator {
    fun validateEmail(email: String): Array<PasswordError> = when {
        email.isBlank() -> arrayOf(PasswordError.EMPTY)
        !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> arrayOf(PasswordError.INVALID_EMAIL)
        else -> emptyArray()
    }
}
