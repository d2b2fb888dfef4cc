/*
 * Answers true only when the fetched tracking preferences equal AllTrackingEnabled, and false for
 * any other value; the call suspends while the preferences are fetched.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase

class GetUserTrackingPreferencesEnabledStateUseCase(
    private val getTrackingPreferences: GetTrackingPreferencesUseCase
) {
    suspend fun isTrackingOptOutGiven() =
        getTrackingPreferences() == TrackingPreferences.AllTrackingEnabled
}
