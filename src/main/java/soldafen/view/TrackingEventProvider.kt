/*
 * Implementers turn themselves into a TrackingEvent with the TrackingEventBuilder that the caller
 * passes in.
 */
package soldafen.view

import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.domain.TrackingEventBuilder

/**
 * A UI event that knows the tracking event it is sent as.
 */
interface TrackingEventProvider {
    fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder): TrackingEvent
}
