/*
 * Builds a DiscoveryConfiguration from two feature toggles and stores it in the repository,
 * replacing any configuration held before.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.model.LifestyleTagsOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.model.OccupationTagOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class SetDiscoveryConfigurationUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val discoveryConfigurationRepository: DiscoveryConfigurationRepository
) {

    /**
     * The occupation toggle is checked only when lifestyle tags are enabled, so with lifestyle off
     * it is never checked.
     */
    private suspend fun createConfiguration() =
        if (!isFeatureEnabled(LifestyleTagsOnDiscoveryCardToggle)) {
            DiscoveryConfiguration.WithoutLifestyle
        } else {
            DiscoveryConfiguration.WithLifestyle(isFeatureEnabled(OccupationTagOnDiscoveryCardToggle))
        }

    /**
     * The toggles are read again on every call, so calling this again picks up their current
     * state.
     */
    suspend operator fun invoke() {
        val configuration = createConfiguration()
        discoveryConfigurationRepository.configuration = configuration
    }
}
