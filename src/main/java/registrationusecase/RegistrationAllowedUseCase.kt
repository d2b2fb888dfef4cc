/*
 * Asks the repository whether registration is allowed, records a tracking event for the answer,
 * and returns the state unchanged to the caller.
 */
package registrationusecase

import app.registration.data.RegistrationRepository
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import registration3.RegistrationState
import tracking.registration.events.RegistrationDeniedTrackingEvent
import tracking.registration.events.RegistrationStartTrackingEvent

class RegistrationAllowedUseCase(
    private val registrationRepository: RegistrationRepository,
    private val trackEventUseCase: TrackEventUseCase,
) {
    suspend fun perform(): RegistrationState {
        val result = registrationRepository.isRegistrationAllowed()
        trackResult(result)
        return result
    }

    /**
     * Only Idle counts as allowed and logs a start event; every other state logs a denied event.
     */
    private fun trackResult(result: RegistrationState) {
        if (result is RegistrationState.Idle) {
            trackEventUseCase(RegistrationStartTrackingEvent)
        } else {
            trackEventUseCase(RegistrationDeniedTrackingEvent)
        }
    }
}
