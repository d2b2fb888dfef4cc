package de.bravivan.tracking.adjust.model

/**
 * An event for Adjust under its event token; an event that is not trackable is not sent.
 */
data class AdjustTrackingEvent(
    val adjustTrackingId: String,
    val isTrackable: Boolean = true,
)
