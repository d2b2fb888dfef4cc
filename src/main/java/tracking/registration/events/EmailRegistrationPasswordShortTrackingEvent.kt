/*
 * Stateless Firebase event reported when a registration password is too short.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationPasswordShortTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "Registration_passwordInput_short"
}
