/*
 * Supplies the default set of registration events to RegistrationResultTracker, which picks one
 * per sign-up result.
 */
package app.registration.tracking

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import tracking.registration2.EmailRegistrationTrackingEvent
import tracking.registration2.EmailRegistrationUnspecifiedErrorTrackingEvent
import tracking.registration2.RegistrationErrorEvent

class DefaultRegistrationTracker(trackEvent: TrackEventUseCase) : RegistrationResultTracker(trackEvent) {

    override fun createSuccessEvent(): TrackingEvent = EmailRegistrationTrackingEvent

    override fun createUnknownErrorEvent(): TrackingEvent = EmailRegistrationUnspecifiedErrorTrackingEvent

    /**
     * Called only for codes 400, 403, 422, 429 or 503; other nonzero codes use the
     * unspecified-error event.
     */
    override fun createErrorEvent(code: Int): TrackingEvent = RegistrationErrorEvent(code)
}
