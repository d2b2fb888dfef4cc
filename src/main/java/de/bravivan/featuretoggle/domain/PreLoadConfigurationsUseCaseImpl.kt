/*
 * Preloads repository configurations for the injected toggles, starting one loadConfiguration call
 * per eligible key concurrently and returning only after all of them finish.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import usecase.PreLoadConfigurationsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreLoadConfigurationsUseCaseImpl(
    private val repository: ConfigurationRepository,
    private val features: Set<@JvmSuppressWildcards Toggle>
) : PreLoadConfigurationsUseCase {
    // Loads the configurations of all feature toggles that don't require a logged-in user in parallel.
    override suspend operator fun invoke() {
        // coroutineScope waits for every async child, and one failed load cancels the rest and
        // rethrows.
        coroutineScope {
            // With no matching toggles, awaitAll gets an empty list and returns immediately.
            features
                .filterIsInstance<FeatureToggle>()
                .filterNot { it.requiresUserLogin }
                .map { featureToggle -> async { repository.loadConfiguration(featureToggle.key) } }
                .awaitAll()
        }
    }
}
