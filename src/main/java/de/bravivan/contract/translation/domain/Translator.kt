/*
 * The overloads differ in the fallback used when a translation is missing: either another resource
 * id or a literal string.
 */
package de.bravivan.contract.translation.domain

/**
 * Resolves translated texts. Resource ids name "tk_" keys of the loaded translations or plain
 * string resources; args are applied with String.format.
 */
interface Translator {
    fun getTranslation(resourceId: Int, vararg args: Any): String

    fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any): String

    fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any): String

    /**
     * Looks up by string key instead of by resource id.
     */
    fun getTranslationOrFallback(key: String, fallback: String, vararg placeholders: Any): String

    fun formatTranslatedStringOrIgnore(string: String, vararg args: Any): String
}
