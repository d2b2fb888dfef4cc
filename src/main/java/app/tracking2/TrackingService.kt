/*
 * Contract for sending a tracking event, with or without extra parameters; it is marked
 * deprecated.
 */
package app.tracking2

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

@Deprecated("Legacy tracking service")
interface TrackingService {
    fun track(
        event: TrackingEvent,
        additionalParameters: Set<TrackingParameter>,
    )

    fun trackEvent(event: TrackingEvent)
}
