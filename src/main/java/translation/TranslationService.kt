/*
 * Fetches translations from the repository and keeps the latest result in memory for synchronous
 * reads.
 */
package translation

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import translation.repository.TranslationRepository

class TranslationService(private val translationRepository: TranslationRepository): TranslationProvider {

    /**
     * Null until the first load finishes; each later load overwrites it.
     */
    private var translations: LegalBasisLocalization? = null

    override suspend fun loadTranslations(language: String?) {
        translations = translationRepository.loadTranslations(language)
    }

    override fun getTranslations(): LegalBasisLocalization? = translations
}
