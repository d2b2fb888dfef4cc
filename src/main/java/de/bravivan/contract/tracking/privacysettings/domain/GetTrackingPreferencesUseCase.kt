/*
 * Suspending contract that returns the current TrackingPreferences and leaves their source to
 * implementations.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

interface GetTrackingPreferencesUseCase {
    suspend operator fun invoke(): TrackingPreferences
}
