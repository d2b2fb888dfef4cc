package translation

/**
 * Keys of translated texts, read through the Translator.
 */
object TranslationKeys {
    val DISPLAY_NAME_FALLBACK: Int = R.string.tk_display_name_fallback
    val REMOVE_PARTNER_ERROR: Int = R.string.tk_remove_partner_error
}
