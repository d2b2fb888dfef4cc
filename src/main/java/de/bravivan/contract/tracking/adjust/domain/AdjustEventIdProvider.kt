/*
 * Each property holds one token of the kind that AdjustEvent.adjustTrackingId carries.
 */
package de.bravivan.contract.tracking.adjust.domain

/**
 * The Adjust event tokens of the events the app sends to Adjust.
 */
interface AdjustEventIdProvider {
    val testFinishEventId: String
    val registrationEventId: String
    val orderEventId: String
}
