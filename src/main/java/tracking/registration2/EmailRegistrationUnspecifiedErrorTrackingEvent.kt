/*
 * A singleton error event for email registration failures that have no known code. It fills both
 * the FirebaseEvent and DwhEvent contracts with the same fixed fields as RegistrationErrorEvent,
 * except that target and type are "unspecified".
 */
package tracking.registration2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationUnspecifiedErrorTrackingEvent : FirebaseEvent, DwhEvent {
    override val category: String = "error"
    override val subcategory: String = "registration_error"
    override val path: String = "registration_screen"
    override val targetId: String = "unspecified"
    override val type: String = "unspecified"
    override val firebaseEventName: String = "registrationError"
    override val method: String = "eMail"
}
