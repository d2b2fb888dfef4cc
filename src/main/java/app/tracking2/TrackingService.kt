package app.tracking2

import Oy.e_2
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

@e_2
interface TrackingService {
    fun track(
        event: TrackingEvent,
        additionalParameters: Set<TrackingParameter>,
    )

    /**
     * Convenience form of track with no additional parameters.
     */
    fun trackEvent(event: TrackingEvent)
}
