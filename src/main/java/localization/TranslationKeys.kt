/*
 * String resource ids of the four legal document menu entries, held as plain Int values for
 * callers that look up their text.
 */
package localization

/**
 * Keys of the legal document items in the questionnaire's menu, read through the translations.
 */
object TranslationKeys {
    val IMPRINT: Int = R.string.toolbar_menu_imprint
    val PRIVACY: Int = R.string.toolbar_menu_privacy
    val COMMUNITY_GUIDELINES: Int = R.string.toolbar_menu_community_guidelines
    val SUBSCRIPTION_CANCELLATION: Int = R.string.toolbar_menu_subscription_cancellation
}
