/*
 * Loads legal-basis translations for an optional language, then returns them synchronously.
 */
package translation

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

interface TranslationProvider {
    suspend fun loadTranslations(language: String?)
    fun getTranslations(): LegalBasisLocalization?
}
