/*
 * Singleton event for the later click on the push opt-in guidance layer. Its DwhEvent targetId is
 * later, while its FirebaseEvent name is guidance_push_abort.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceLaterEvent : DwhEvent, FirebaseEvent {
    override val category = "push_notification"
    override val subcategory = "opt_in_layer_pushguidance"
    override val action = "click"
    override val targetId = "later"
    override val firebaseEventName = "guidance_push_abort"
}
