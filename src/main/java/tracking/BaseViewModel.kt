/*
 * Subclasses supply the screen-view event. Each call to trackScreenView passes that event to the
 * TrackingService, so calling it twice reports two views.
 */
package tracking

import androidx.lifecycle.ViewModel
import app.tracking2.TrackingService
import de.bravivan.tracking.core.model.TrackingEvent

/**
 * A view model whose screen reports its views: [trackScreenView] sends [getScreenViewEvent].
 */
abstract class BaseViewModel(private val trackingService: TrackingService) : ViewModel() {

    abstract fun getScreenViewEvent(): TrackingEvent

    fun trackScreenView() {
        trackingService.trackEvent(getScreenViewEvent())
    }
}
