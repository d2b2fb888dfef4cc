/*
 * Handles a login blocked by device verification. It first tracks the blocked event, then
 * dispatches a LoginBlockedAction carrying the block time from the result to the given sink.
 */
package app.authentication

import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.tracking.core.model.TrackingEvent
import loginhandler.LoginActionSink
import loginhandler.LoginBlockedAction
import app.tracking2.TrackingService

class DeviceVerificationBlockedHandler(
    private val trackingService: TrackingService
) {
    fun handleBlockedLogin(
        loginResult: LoginResult.Blocked,
        callback: LoginActionSink
    ) {
        trackingService.trackEvent(TrackingEvent.DEVICE_VERIFICATION_BLOCKED)
        callback.dispatch(LoginBlockedAction(loginResult.blockedTimeMillis))
    }
}
