/*
 * Turns a SignUpState into at most one tracking event and sends it through TrackEventUseCase.
 * Subclasses only build the event objects, while this class fixes which result case gets which
 * event.
 */
package app.registration.tracking

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import registration3.SignUpState
import statuscodes.handleZeroStatusCode

abstract class RegistrationResultTracker(
    private val trackEvent: TrackEventUseCase
) {

    private fun SignUpState.Error.trackErrorCode() {
        when (statusCode) {

            // Status 0 goes to handleZeroStatusCode, and none of the factory methods here builds
            // an event for it.
            0 -> handleZeroStatusCode()

            // These codes keep their value in the event. For example, 500 falls to else and is
            // tracked as the unknown-error event.
            400, 403, 422, 429, 503 -> {
                createErrorEvent(statusCode)
                    .run(trackEvent::invoke)
            }

            else -> trackEvent(createUnknownErrorEvent())
        }
    }

    private fun SignUpState.Success.trackSuccess() {
        trackEvent(createSuccessEvent())
    }


    protected abstract fun createSuccessEvent(): TrackingEvent
    protected abstract fun createUnknownErrorEvent(): TrackingEvent
    protected abstract fun createErrorEvent(code: Int): TrackingEvent

    fun trackRegistrationResult(registrationResult: SignUpState) {
        when (registrationResult) {
            is SignUpState.Error -> registrationResult.trackErrorCode()
            is SignUpState.Success -> registrationResult.trackSuccess()
        }
    }


}
