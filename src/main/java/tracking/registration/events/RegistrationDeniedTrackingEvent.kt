/*
 * Firebase event with no parameters, sent under the name registration_denied.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object RegistrationDeniedTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "registration_denied"
}
