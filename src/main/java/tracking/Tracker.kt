/*
 * Common contract for the tracking backends: each backend tracks both event types and receives the
 * shared TrackingConfig through configure.
 */
package tracking

import de.bravivan.contract.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking3.TrackingConfig

interface Tracker {
    fun track(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>)
    /**
     * Convenience overload that tracks with no additional parameters.
     */
    fun track(trackingEvent: TrackingEvent) = track(trackingEvent, emptySet())
    fun configure(config: TrackingConfig)
    fun trackEvent(trackingEvent: CoreTrackingEvent)
}
