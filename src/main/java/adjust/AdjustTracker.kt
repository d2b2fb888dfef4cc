/*
 * There are two overloads, one for each tracking package's event type, so either kind of event can
 * be sent.
 */
package adjust

import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Sends tracking events to Adjust.
 */
interface AdjustTracker {
    fun trackEvent(trackingEvent: TrackingEvent)

    fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent)
}
