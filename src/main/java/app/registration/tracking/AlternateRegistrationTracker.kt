/*
 * Supplies the alternate set of registration events to RegistrationResultTracker, which decides
 * which one is sent.
 */
package app.registration.tracking

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import app.registration.tracking2.GoogleRegistrationTrackingEvent
import app.registration.tracking2.GoogleRegistrationUnspecifiedErrorTrackingEvent
import app.registration.tracking2.RegistrationErrorTrackingEvent

class AlternateRegistrationTracker(trackEvent: TrackEventUseCase) : RegistrationResultTracker(trackEvent) {
    override fun createSuccessEvent(): TrackingEvent = GoogleRegistrationTrackingEvent

    override fun createUnknownErrorEvent(): TrackingEvent = GoogleRegistrationUnspecifiedErrorTrackingEvent

    /**
     * Called only with statusCode 400, 403, 422, 429 or 503, as listed in the base class.
     */
    override fun createErrorEvent(code: Int): TrackingEvent = RegistrationErrorTrackingEvent(code)
}
