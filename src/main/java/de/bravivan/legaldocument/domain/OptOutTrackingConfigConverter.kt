/*
 * Maps one on/off choice to all-or-nothing tracking preferences: true gives AllTrackingEnabled and
 * false gives AllTrackingDisabled, with no mix per category.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

/**
 * Turns the tracking document's single switch into preferences for all tracking categories.
 */
class OptOutTrackingConfigConverter {

    fun mapBinaryPreferenceToTrackingPreferences(trackingEnabled: Boolean): TrackingPreferences =
        if (trackingEnabled) TrackingPreferences.AllTrackingEnabled else TrackingPreferences.AllTrackingDisabled
}
