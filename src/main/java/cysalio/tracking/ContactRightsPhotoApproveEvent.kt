/*
 * Singleton FirebaseEvent whose only content is the constant event name
 * "contactrights_photo_approve".
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object ContactRightsPhotoApproveEvent : FirebaseEvent {
    private const val eventName = "contactrights_photo_approve"
    override val firebaseEventName: String = eventName
}
