/*
 * An email registration error event that stores the numeric code as text in both targetId and
 * type, so code 409 gives "409" in each. Every other field is fixed.
 */
package tracking.registration2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class RegistrationErrorEvent(
    errorCode: Int
) : DwhEvent, FirebaseEvent {
    override val category = "error"
    override val subcategory = "registration_error"
    override val targetId: String = errorCode.toString()
    override val path = "registration_screen"
    override val firebaseEventName = "registrationError"
    override val method: String = "eMail"
    override val type = errorCode.toString()
}
