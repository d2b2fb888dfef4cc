/*
 * Maps tracking preferences to a config and pushes it to every injected tracker, but only when it
 * differs from the last config applied here. That last config is kept in memory and starts as
 * null.
 */
package de.bravivan.tracking.core.domain

import tracking3.TrackingConfig
import tracking3.TrackingPreferenceMapper
import tracking.Tracker
import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

internal class TrackingConfigManagerImpl(
    private val trackers: Set<@JvmSuppressWildcards Tracker>,
    private val trackingPreferenceToTrackingConfigMapper: TrackingPreferenceMapper
) : TrackingConfigManager {
    private var trackingConfig: TrackingConfig? = null

    override fun reconfigureTrackingServices(preferences: TrackingPreferences) {
        val newTrackingConfig = trackingPreferenceToTrackingConfigMapper.createConfig(preferences)

        // The comparison uses equals, so an equal config leaves every tracker as it is.
        if (newTrackingConfig != trackingConfig) {
            trackingConfig = newTrackingConfig
            trackers.forEach { tracker ->
                tracker.configure(newTrackingConfig)
            }
        }
    }
}
