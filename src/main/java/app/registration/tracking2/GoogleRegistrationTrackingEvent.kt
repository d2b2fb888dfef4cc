/*
 * Singleton Firebase event that reports a registration done through the google method.
 */
package app.registration.tracking2

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoogleRegistrationTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "registration"
    override val method: String = "google"
}
