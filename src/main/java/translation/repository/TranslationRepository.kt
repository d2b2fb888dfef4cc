/*
 * A null language is accepted. A null result means nothing was loaded, so callers need a fallback.
 */
package translation.repository

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

/**
 * Loads the consent tool's legal-basis texts for a language; null when none could be loaded.
 */
interface TranslationRepository {
    suspend fun loadTranslations(language: String?): LegalBasisLocalization?
}
