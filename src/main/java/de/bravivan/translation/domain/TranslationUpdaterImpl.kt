/*
 * Implements TranslationUpdater by passing updateTranslations straight to the repository and
 * returning its Result with the string map unchanged.
 */
package de.bravivan.translation.domain

import de.bravivan.contract.translation.domain.TranslationUpdater
import de.bravivan.core.models.Result
import de.bravivan.translation.domain.repository.TranslationRepository

class TranslationUpdaterImpl(
    private val translationRepository: TranslationRepository
) : TranslationUpdater {

    override suspend fun updateTranslations(): Result<HashMap<String, String>> =
        translationRepository.updateTranslations()
}
