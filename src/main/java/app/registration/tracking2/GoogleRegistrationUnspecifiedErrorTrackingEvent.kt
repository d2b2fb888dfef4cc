/*
 * Singleton error event for a Google registration that failed without a specific code. It
 * implements both DwhEvent and FirebaseEvent, so one object carries the fields of each.
 */
package app.registration.tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoogleRegistrationUnspecifiedErrorTrackingEvent : DwhEvent, FirebaseEvent {
    override val category: String = "error"
    override val subcategory: String = "registration_error"
    /**
     * The fixed unspecified value sits in both targetId and type, the two places where
     * RegistrationErrorTrackingEvent puts the error code.
     */
    override val targetId: String = "unspecified"
    override val path: String = "registration_screen"

    override val firebaseEventName: String = "registrationError"
    override val method: String = "google"
    override val type: String = "unspecified"
}
