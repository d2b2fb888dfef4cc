/*
 * Singleton event for the yes click on the push opt-in guidance layer. It implements both DwhEvent
 * and FirebaseEvent, so it supplies the warehouse fields and a firebaseEventName.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceApproveEvent : DwhEvent, FirebaseEvent {
    override val category = "push_notification"
    override val subcategory = "opt_in_layer_pushguidance"
    override val action = "click"
    override val targetId = "yes"
    override val firebaseEventName = "guidance_push_approve"
}
