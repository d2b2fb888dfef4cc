/*
 * Decides whether a feature is enabled for a given country. Release builds read only the remote
 * configuration. Debug builds first check for a stored debug override for that key and country,
 * and fall back to the configuration when there is none. A failed configuration load counts as
 * disabled.
 */
package de.bravivan.toggles.domain

import buildconfig.BuildConfigWrapper
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

class IsFeatureByCountryEnabledUseCaseImpl(
    private val repository: ConfigurationRepository,
    private val debugToggleRepository: DebugToggleRepository,
    private val buildConfigWrapper: BuildConfigWrapper
) : IsFeatureByCountryEnabledUseCase {

    override suspend operator fun invoke(toggle: FeatureToggle, country: String): Boolean {
        // Release builds never consult the debug repository, so overrides stored there have no
        // effect.
        if (!buildConfigWrapper.isDebugBuild()) return getToggleByCountry(toggle.key, country)

        // A debug override wins; without one the remote configuration decides
        return debugToggleRepository.getToggleByCountry(toggle.key, country) ?: getToggleByCountry(toggle.key, country)
    }

    private suspend fun getToggleByCountry(featureKey: String, country: String): Boolean {
        return when (val result = repository.loadConfigurationByCountry(featureKey, country)) {
            is Result.Success -> result.data.isEnabled
            is Result.Error -> false
        }
    }
}
