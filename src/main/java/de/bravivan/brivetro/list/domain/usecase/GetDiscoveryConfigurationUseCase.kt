/*
 * Reads the repository's current discovery configuration on every call, so a change to the
 * repository shows up on the next call.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class GetDiscoveryConfigurationUseCase(
    private val discoveryConfigurationRepository: DiscoveryConfigurationRepository
) {
    operator fun invoke(): DiscoveryConfiguration = discoveryConfigurationRepository.configuration
}
