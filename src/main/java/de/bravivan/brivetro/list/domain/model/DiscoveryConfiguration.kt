/*
 * There are two cases. showOccupation exists only on WithLifestyle, so occupation can never be
 * requested without lifestyle tags.
 */
package de.bravivan.brivetro.list.domain.model

/**
 * Whether discovery cards show lifestyle tags, and with them the occupation.
 */
sealed class DiscoveryConfiguration {
    object WithoutLifestyle : DiscoveryConfiguration()

    data class WithLifestyle(val showOccupation: Boolean) : DiscoveryConfiguration()
}
