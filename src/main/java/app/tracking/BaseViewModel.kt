/*
 * Ties view models to the tracking service: a subclass names its screen-view event, and that event
 * and any other event the subclass sends all go through trackEvent to the one injected service.
 */
package app.tracking

import androidx.lifecycle.ViewModel
import app.tracking2.TrackingService
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * View model of a tracked screen: [onResume] sends the screen's view event each time it is shown.
 */
abstract class BaseViewModel(
    protected val trackingService: TrackingService,
) : ViewModel() {

    abstract fun screenViewEvent(): TrackingEvent

    fun onResume() {
        trackEvent(screenViewEvent())
    }

    /**
     * Extra parameters default to an empty set, so most calls pass only the event.
     */
    protected fun trackEvent(
        event: TrackingEvent,
        additionalParameters: Set<TrackingParameter> = emptySet(),
    ) = trackingService.track(event, additionalParameters)
}
