/*
 * Registration error event built for one error code. It shares category, subcategory, path, event
 * name and method with the unspecified variant and differs only in targetId and type.
 */
package app.registration.tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class RegistrationErrorTrackingEvent(errorCode: Int) : DwhEvent, FirebaseEvent {
    override val category: String = "error"
    override val subcategory: String = "registration_error"
    /**
     * Holds the code as decimal text, so errorCode 409 gives "409" and -1 gives "-1"; type below
     * is set the same way.
     */
    override val targetId: String = errorCode.toString()
    override val path: String = "registration_screen"

    override val firebaseEventName: String = "registrationError"
    override val method: String = "google"
    override val type: String = errorCode.toString()
}
