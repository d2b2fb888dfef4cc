package de.bravivan.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter

/**
 * A stored DWH event with all of its parameters and the number of times sending it was tried.
 */
data class DwhTrackingEventWithAttempts(
    val uid: String,
    var attempts: Int,
    val combinedParameters: List<TrackingParameter>,
)
