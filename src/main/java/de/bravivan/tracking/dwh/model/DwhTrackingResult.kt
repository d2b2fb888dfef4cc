/*
 * Two singleton outcomes, which callers tell apart with is checks or when.
 */
package de.bravivan.tracking.dwh.model

/**
 * Outcome of sending a batch of DWH events.
 */
sealed class DwhTrackingResult {
    object Success : DwhTrackingResult()

    object Failure : DwhTrackingResult()
}
