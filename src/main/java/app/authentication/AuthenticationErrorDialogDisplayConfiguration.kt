/*
 * Pairs the dialog's error message with the string resource for its single button label.
 */
package app.authentication

import androidx.annotation.StringRes

data class AuthenticationErrorDialogDisplayConfiguration(
    val errorMessage: ErrorMessage,
    @StringRes val positiveButtonStringRes: Int
)
