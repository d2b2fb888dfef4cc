/*
 * Supplies the Adjust event IDs that AdjustTrackingEventFactory picks from when it maps tracking
 * events.
 */
package de.bravivan.tracking.adjust.domain

interface AdjustEventIdProvider {
    val orderEventId: String
    val registrationEventId: String
    val testFinishEventID: String
}
