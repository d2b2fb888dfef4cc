/*
 * Saves new tracking preferences by running three steps in order: it reconfigures the tracking
 * services with them, reports the marketing choice as DMA consent, and then initializes the
 * tracking instance.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.tracking.core.domain.TrackDMAConsentUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager

internal class SaveTrackingPreferencesUseCaseImpl(
    private val trackingConfigManager: TrackingConfigManager,
    private val trackDMAConsentUseCase: TrackDMAConsentUseCase,
    private val trackingInstanceManager: TrackingInstanceManager
): SaveTrackingPreferencesUseCase {
    override suspend fun invoke(preferences: TrackingPreferences, isFirstTime: Boolean) {
        trackingConfigManager.reconfigureTrackingServices(preferences)
        // Only the shouldTrackMarketing flag of the preferences is passed on to the consent
        // tracker.
        trackDMAConsentUseCase(preferences.shouldTrackMarketing)
        // Initialization runs after the reconfiguration above and is always called with false
        // here.
        trackingInstanceManager.initialize(false)
    }
}
