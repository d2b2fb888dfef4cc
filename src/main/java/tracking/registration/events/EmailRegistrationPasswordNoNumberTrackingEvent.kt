/*
 * Stateless Firebase event reported when a registration password lacks a number.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationPasswordNoNumberTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "Registration_passwordInput_noNumber"
}
