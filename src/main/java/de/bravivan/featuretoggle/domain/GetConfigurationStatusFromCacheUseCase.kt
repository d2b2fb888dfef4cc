package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

/**
 * [GetConfigurationStatusFromCacheUseCase] takes a FeatureToggle, searches for its current value inside the repository and returns
 * the configuration status.
 */
class GetConfigurationStatusFromCacheUseCase(private val repository: ConfigurationRepository) {
    /**
     * Lookup is synchronous and reads only what the repository already holds; an error result
     * counts as disabled, so callers never see the failure itself.
     */
    operator fun invoke(toggle: FeatureToggle): Boolean {
        return when (val response = repository.getConfiguration(toggle.key)) {
            is Result.Success -> response.data.isEnabled
            is Result.Error -> false
        }
    }
}
