/*
 * Being a TrackingEvent, one class can also implement DwhEvent or FirebaseEvent.
 */
package de.bravivan.contract.tracking.core.model

/**
 * An event for Adjust, sent under its event token [adjustTrackingId].
 */
interface AdjustEvent : TrackingEvent {
    val adjustTrackingId: String
}
