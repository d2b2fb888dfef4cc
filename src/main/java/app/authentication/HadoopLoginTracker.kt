/*
 * Acts as the login success tracker by sending one fixed event to the tracking service on each
 * success.
 */
package app.authentication

import de.bravivan.tracking.core.model.TrackingEvent
import loginhandler.LoginSuccessEventTracker
import app.tracking2.TrackingService

class HadoopLoginTracker(
    private val trackingService: TrackingService
): LoginSuccessEventTracker {


    override fun trackSuccess() {
        trackingService.trackEvent(TrackingEvent.LOGIN_FOR_HADOOP)
    }
}
