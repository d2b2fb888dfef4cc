/*
 * Holds string resource ids, not texts, for the dialog's OK button and message; callers must
 * resolve them.
 */
package app.purchase.translation

import res.R

/** The texts of the purchase-acknowledgement error dialog (written from `app.dialog.OkDialogProvider`). */
object DialogTranslationKeys {
    val OK_BUTTON: Int = R.string.purchase_acknowledgement_error_ok
    val MESSAGE: Int = R.string.purchase_acknowledgement_error_message
}
