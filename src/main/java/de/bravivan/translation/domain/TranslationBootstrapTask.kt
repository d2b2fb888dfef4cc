/*
 * Bootstrap step that refreshes translations from the repository and reports success or an error.
 */
package de.bravivan.translation.domain

import app.bootstrap2.BootstrapStarter
import app.bootstrap2.BootstrapState
import de.bravivan.core.models.Result
import de.bravivan.translation.domain.repository.TranslationRepository

class TranslationBootstrapTask(private val translationRepository: TranslationRepository) : BootstrapStarter {

    override suspend fun launch(): BootstrapState {
        return when (val result = translationRepository.updateTranslations()) {
            is Result.Success -> BootstrapState.Success
            is Result.Error -> BootstrapState.Error(translationRepository.getTranslations().isEmpty(), result.error)
        }
    }
}
