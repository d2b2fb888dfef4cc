/*
 * Maps a tracking event to an Adjust event by choosing the matching ID from the injected provider.
 * Registration, test finish and the two order-related events each get a real ID. Every other event
 * yields an event with an empty ID and a false second argument, so callers always receive an
 * object.
 */
package de.bravivan.tracking.adjust.domain

import de.bravivan.tracking.adjust.model.AdjustTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent

class AdjustTrackingEventFactory(private val adjustEventIdProvider: AdjustEventIdProvider) {

    fun create(trackingEvent: TrackingEvent): AdjustTrackingEvent {
        return when (trackingEvent) {
            TrackingEvent.REGISTRATION_FOR_HADOOP_AND_ADJUST -> AdjustTrackingEvent(
                adjustEventIdProvider.registrationEventId,
            )

            TrackingEvent.TEST_FINISH -> AdjustTrackingEvent(adjustEventIdProvider.testFinishEventID)

            // Both payment address data and a successful in-app purchase report the same order
            // event ID.
            TrackingEvent.PAYMENT_ADDRESSDATA -> AdjustTrackingEvent(adjustEventIdProvider.orderEventId)
            TrackingEvent.SUCCESSFUL_IN_APP_PURCHASE -> AdjustTrackingEvent(adjustEventIdProvider.orderEventId)
            else -> AdjustTrackingEvent("", false)
        }
    }
}
