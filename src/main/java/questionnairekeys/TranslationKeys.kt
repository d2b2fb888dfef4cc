/*
 * Exposes the string resource ids of the subscription cancellation link and of the pause dialog
 * text.
 */
package questionnairekeys

/**
 * Keys of translated texts of the questionnaire's navigation.
 */
object TranslationKeys {
    val SUBSCRIPTION_CANCELLATION_URL: Int = R.string.tk_subscription_cancel_url
    val PAUSE_DIALOG_TEXT: Int = R.string.tk_questionnaire_pause_dialog_text
}
