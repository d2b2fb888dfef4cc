/*
 * A mutable configuration property read by GetDiscoveryConfigurationUseCase. Setting it changes
 * what later reads return.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration

/**
 * Holds how the discovery cards are configured for the current list.
 */
interface DiscoveryConfigurationRepository {
    var configuration: DiscoveryConfiguration
}
