/*
 * Builds a TrackingConfig from TrackingPreferences, turning each Boolean flag into ENABLED or
 * DISABLED.
 */
package tracking3

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.tracking.core.model.State

class TrackingPreferenceMapper {

    private fun Boolean.toState() = if (this) State.ENABLED else State.DISABLED

    fun createConfig(trackingPreferences: TrackingPreferences): TrackingConfig {
        // The hadoop state ignores the preferences and is always ENABLED; firebase follows
        // shouldTrackFunctional.
        return TrackingConfig(
            firebase = trackingPreferences.shouldTrackFunctional.toState(),
            hadoop = true.toState(),
            adjust = trackingPreferences.shouldTrackAdjust.toState()
        )
    }
}
