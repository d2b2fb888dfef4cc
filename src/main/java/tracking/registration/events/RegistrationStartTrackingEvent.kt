/*
 * Firebase event with no parameters, marking the start of registration.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object RegistrationStartTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "registration_start"
}
