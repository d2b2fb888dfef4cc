/*
 * Turns a change of the tracking checkbox into tracking preferences and saves them. The converter
 * builds the preferences from the checked flag alone, and the save use case then stores them. The
 * strategy keeps no state of its own.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.legaldocument.domain.model.TrackingInteractionEvent.CheckedChangedEvent

class OptOutTrackingPreferenceStrategy(
    private val optOutTrackingConfigConverter: OptOutTrackingConfigConverter,
    private val saveTrackingPreferencesUseCase: SaveTrackingPreferencesUseCase
) {

    /**
     * The converter receives the new checked state as is.
     */
    private fun determineNewTrackingPreferences(event: CheckedChangedEvent): TrackingPreferences {
        return optOutTrackingConfigConverter.mapBinaryPreferenceToTrackingPreferences(event.checked)
    }

    /**
     * Conversion runs before saving. The save call always receives false as its second argument.
     */
    suspend fun handleTrackingCheckedEvent(event: CheckedChangedEvent) {
        val newPreferences = determineNewTrackingPreferences(event)
        saveTrackingPreferencesUseCase(newPreferences, false)
    }
}
