/*
 * Keeps the discovery configuration in memory only, starting as WithoutLifestyle. Any caller can
 * reassign it, and the value is not persisted.
 */
package app.brivetro

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class DiscoveryConfigurationStore : DiscoveryConfigurationRepository {
    override var configuration: DiscoveryConfiguration = DiscoveryConfiguration.WithoutLifestyle
}
