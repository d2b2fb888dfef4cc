/*
 * Resolves string resource ids to texts from the repository's translation map, falling back to a
 * marker or another string, then applies format arguments. Entry names starting with tk_ are
 * looked up in the map without that prefix, and other names are read from Android resources. Every
 * path ends in formatTranslatedStringOrIgnore, so bad format strings are logged and returned
 * unformatted.
 */
package de.bravivan.translation.domain

import android.content.res.Resources
import app.data.CrashLogger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.translation.domain.repository.TranslationRepository
import java.util.IllegalFormatException

class TranslatorImpl(private val translationRepository: TranslationRepository, private val crashManager: CrashLogger, private val resources: Resources) : Translator {
    private val TK_PREFIX = "tk_"

    /**
     * An absent key shows as #login_title rather than as a blank.
     */
    private fun createFallback(key: String) = "#${createKeyInTranslation(key)}"

    /**
     * Drops the first three characters whatever they are, so tk_login_title becomes login_title;
     * the overloads below call it without checking the prefix.
     */
    private fun createKeyInTranslation(key: String) = key.substring(TK_PREFIX.length)

    private fun formatOrIgnore(string: String, vararg args: Any): String =
        try {
            String.format(string, *args)
        } catch (exception: IllegalFormatException) {
            crashManager.logException(exception)
            crashManager.logMessage("Could not format the HO string $string")
            string
        }

    private fun isTranslatable(key: String) = key.startsWith(TK_PREFIX)

    /**
     * Without arguments no formatting happens, so a text such as 100% is returned untouched.
     */
    override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any): String =
        if (args.isEmpty()) string else formatOrIgnore(string, *args)

    /**
     * An id with no resource entry yields an empty string, since NotFoundException is caught
     * around the whole lookup.
     */
    override fun getTranslation(resourceId: Int, vararg args: Any): String =
        try {
            val resourceKey = resources.getResourceEntryName(resourceId)
            val translationOrFallback = if (isTranslatable(resourceKey)) {
                val fallbackValue = createFallback(resourceKey)
                getTranslationOrFallback(createKeyInTranslation(resourceKey), fallbackValue)
            } else {
                resources.getString(resourceId)
            }
            formatTranslatedStringOrIgnore(translationOrFallback, *args)
        } catch (exception: Resources.NotFoundException) {
            ""
        }

    /**
     * Unlike getTranslation, a NotFoundException from either id propagates to the caller.
     */
    override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any): String {
        val resourceKey = resources.getResourceEntryName(resourceId)
        val resourceKeyToFind = createKeyInTranslation(resourceKey)
        val fallbackValue = resources.getString(resourceIdFallback)
        return formatTranslatedStringOrIgnore(getTranslationOrFallback(resourceKeyToFind, fallbackValue), *args)
    }

    override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any): String {
        val resourceKey = resources.getResourceEntryName(resourceId)
        return formatTranslatedStringOrIgnore(getTranslationOrFallback(createKeyInTranslation(resourceKey), fallback), *args)
    }

    /**
     * Map keys are stored without the tk_ prefix, and a missing key uses the fallback.
     */
    override fun getTranslationOrFallback(key: String, fallback: String, vararg placeholders: Any): String =
        formatTranslatedStringOrIgnore(translationRepository.getTranslations()[key] ?: fallback, *placeholders)
}
