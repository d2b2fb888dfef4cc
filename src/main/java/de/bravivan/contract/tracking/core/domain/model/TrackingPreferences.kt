/*
 * Holds three tracking consent flags, with shared presets for all on, all off, and a default that
 * enables only Adjust.
 */
package de.bravivan.contract.tracking.core.domain.model

data class TrackingPreferences(
    val shouldTrackMarketing: Boolean,
    val shouldTrackAdjust: Boolean,
    val shouldTrackFunctional: Boolean,
) {
    companion object {
        val AllTrackingEnabled = TrackingPreferences(true, true, true)
        val AllTrackingDisabled = TrackingPreferences(false, false, false)
        val Default = TrackingPreferences(false, true, false)
    }
}
