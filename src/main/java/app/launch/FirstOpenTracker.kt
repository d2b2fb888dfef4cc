/*
 * Sends FirstOpenEvent only once per stored preferences, guarded by a boolean flag.
 */
package app.launch

import datastore.PreferencesStore
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class FirstOpenTracker(
    private val localStorage: PreferencesStore,
    private val trackEvent: TrackEventUseCase
) {

    private val firstOpenKey = "IS_FIRST_OPEN"

    suspend fun track() {
        // A missing key reads as true, so a fresh install counts as a first open; the flag is
        // cleared only after trackEvent returns, so if it throws the event is tried again next
        // time.
        if (localStorage.getBooleanOrDefault(firstOpenKey, true)) {
            trackEvent(FirstOpenEvent)
            localStorage.setBoolean(firstOpenKey, false)
        }
    }
}
