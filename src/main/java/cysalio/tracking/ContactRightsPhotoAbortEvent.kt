/*
 * Supplies the constant Firebase event name "contactrights_photo_abort" as a singleton
 * FirebaseEvent.
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object ContactRightsPhotoAbortEvent: FirebaseEvent {
    private const val eventName = "contactrights_photo_abort"
    override val firebaseEventName = eventName
}
