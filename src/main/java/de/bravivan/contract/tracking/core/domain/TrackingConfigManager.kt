/*
 * Takes the whole TrackingPreferences at once, so every service is set from one consistent
 * snapshot.
 */
package de.bravivan.contract.tracking.core.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

/**
 * Switches the tracking services on or off to match the user's tracking preferences.
 */
interface TrackingConfigManager {
    fun reconfigureTrackingServices(preferences: TrackingPreferences)
}
