/*
 * Reports a successful registration as one tracking event, under the login-success tracker
 * contract. The event carries the Adjust registration event id and no extra parameters.
 */
package registration.tracking

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import loginhandler.LoginSuccessEventTracker

class RegistrationEventTracker(
    private val trackEvent: TrackEventUseCase,
    private val eventIdProvider: AdjustEventIdProvider
) : LoginSuccessEventTracker {
    override fun trackSuccess() {
        trackEvent(RegistrationForHadoopAndAdjustTrackingEvent(eventIdProvider.registrationEventId, emptyMap()))
    }
}
