package de.bravivan.tracking.core.domain

/**
 * Interface responsible for initializing Tracking Services
 */
interface TrackingInstanceManager {
    /**
     * Callers that pass no flag initialize with tracking enabled.
     */
    suspend fun initialize(isEnabled: Boolean = true)
}
