package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [ObserveConfigurationStatusFromCacheUseCase] takes a FeatureToggle, observes its current value inside the repository and returns
 * the configuration status as a flow.
 */
class ObserveConfigurationStatusFromCacheUseCase(private val repository: ConfigurationRepository) {
    operator fun invoke(toggle: FeatureToggle): Flow<Boolean> {
        // Each emission is mapped independently, so an error after a success turns the toggle off
        // for that emission rather than keeping the last enabled value.
        return repository.observeConfiguration(toggle.key).map { configurationResult ->
            when (configurationResult) {
                is Result.Success -> configurationResult.data.isEnabled
                is Result.Error -> false
            }
        }
    }
}
