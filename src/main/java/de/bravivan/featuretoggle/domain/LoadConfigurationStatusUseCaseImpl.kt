/*
 * Reports whether a feature toggle is enabled by loading its configuration from the repository by
 * the toggle's key. An error result is passed through unchanged, and a success keeps only
 * isEnabled.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

internal class LoadConfigurationStatusUseCaseImpl(
    private val repository: ConfigurationRepository
) {

    suspend operator fun invoke(toggle: FeatureToggle): Result<Boolean> =
        when (val result = repository.loadConfiguration(toggle.key)) {
            is Result.Error -> result
            is Result.Success -> Result.Success(result.data.isEnabled)
        }
}
