/*
 * Suspending contract that stores TrackingPreferences, and useApi defaults to true when callers
 * leave it out.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

interface SaveTrackingPreferencesUseCase {
    suspend operator fun invoke(preferences: TrackingPreferences, useApi: Boolean = true)
}
