/*
 * Holds one string resource id, for the generic loading error text.
 */
package strings

/**
 * Keys of translated texts, read through the Translator.
 */
object TranslationKeys {
    val tk_generic_loading_error: Int = R.string.tk_generic_loading_error
}
