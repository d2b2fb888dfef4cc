/*
 * A singleton Firebase event for an email registration, named "registration" with method "eMail".
 */
package tracking.registration2

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "registration"
    override val method = "eMail"
}
