/*
 * Gives view models one tracking path: subclasses build their default event in createEvent, and
 * trackDefault sends it through the injected service with no extra parameters.
 */
package app.tracking2

import androidx.lifecycle.ViewModel
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

abstract class BaseViewModel(
    protected val trackingService: TrackingService,
) : ViewModel() {

    protected fun trackEvent(
        event: TrackingEvent,
        additionalParameters: Set<TrackingParameter> = emptySet(),
    ) = trackingService.track(event, additionalParameters)

    fun trackDefault() { trackEvent(createEvent()) }

    abstract fun createEvent(): TrackingEvent
}
