/*
 * Collects string resource ids used as translation keys: three for a generic alert dialog, three
 * for the search gender options, and two for the actions offered on an error.
 */
package app.translation

/**
 * Keys of translated texts, read through the Translator.
 */
object TranslationKeys {
    val titleTranslationKey: Int = R.string.tk_alert_dialog_title
    val messageTranslationKey: Int = R.string.tk_alert_dialog_message
    val negativeButtonTranslationKey: Int = R.string.tk_alert_dialog_negative_button
    val searchGenderMale: Int = R.string.tk_search_gender_male
    val searchGenderFemale: Int = R.string.tk_search_gender_female
    val searchGenderDiverse: Int = R.string.tk_search_gender_diverse
    val errorConfirmAction: Int = R.string.tk_error_confirm_action
    val errorDismissAction: Int = R.string.tk_error_dismiss_action
}
