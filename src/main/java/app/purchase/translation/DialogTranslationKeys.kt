package app.purchase.translation

import paywall.PaywallResources

/**
 * The texts of the purchase's OK dialogs (written from `app.dialog.OkDialogProvider`): the paywall's
 * error message and the platform's OK.
 */
object DialogTranslationKeys {
    val OK_BUTTON: Int = android.R.string.ok
    val MESSAGE: Int = PaywallResources.errorMessage
}
