/*
 * Looks up a message string for each validator error and joins the messages with line breaks,
 * keeping the array's order.
 */
package login

import android.content.res.Resources
import login.resources.R

/**
 * Turns the validators' errors into the text under a field, one line each; none gives "".
 */
class PasswordErrorFormatter(private val resources: Resources) {
    /**
     * For [TOO_SHORT, NO_NUMBER], the result is the too-short message, a newline, then the
     * no-number message.
     */
    fun formatErrors(errors: Array<PasswordError>): String =
        errors.joinToString("\n") { resources.getString(messageOf(it)) }

    private fun messageOf(error: PasswordError): Int = when (error) {
        PasswordError.EMPTY -> R.string.form_error_empty
        PasswordError.INVALID_EMAIL -> R.string.form_error_invalid_email
        PasswordError.TOO_SHORT -> R.string.form_error_password_too_short
        PasswordError.NO_LETTER -> R.string.form_error_password_no_letter
        // Both errors share one message.
        PasswordError.NO_NUMBER, PasswordError.NO_SPECIAL_CHARACTER -> R.string.form_error_password_no_number
    }
}
