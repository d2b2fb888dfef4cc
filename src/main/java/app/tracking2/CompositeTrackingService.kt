/*
 * Fans each tracking call out to every tracker in the set, so one service call reaches all of
 * them.
 */
package app.tracking2

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.Tracker

class CompositeTrackingService(
    private val trackers: Set<Tracker>,
) : TrackingService {
    override fun track(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        // Trackers run in set iteration order, and an empty set tracks nothing.
        trackers.forEach { tracker ->
            tracker.track(trackingEvent, additionalParameter)
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        track(trackingEvent, emptySet())
    }
}
