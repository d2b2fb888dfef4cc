/*
 * Declares a tracker that accepts events of either of two TrackingEvent types through the same
 * method name.
 */
package app.tracking.firebase

import de.bravivan.contract.tracking.core.model.TrackingEvent

interface TrackingEventTracker {

    fun trackEvent(trackingEvent: TrackingEvent)

    fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent)

}
