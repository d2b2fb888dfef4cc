package app.purchase.translation

/**
 * Keys of the texts of the dialog shown when a purchase could not be acknowledged.
 */
object DialogTranslationKeys {
    val OK_BUTTON: Int = R.string.tk_purchase_acknowledgement_error_ok
    val MESSAGE: Int = R.string.tk_purchase_acknowledgement_error_message
}
