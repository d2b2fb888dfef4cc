package de.bravivan.contract.tracking.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

/**
 * Interface for a class that provides the [TrackingPreferences] on demand for the event tracking.
 */
interface TrackingPreferencesProvider {
    /**
     * Suspending, so an implementation may read stored or remote preferences before returning.
     */
    suspend fun provide(): TrackingPreferences
}
