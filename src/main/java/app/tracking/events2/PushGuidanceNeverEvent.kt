/*
 * Singleton event for the dont_ask_again click on the push guidance layer. It provides the
 * DwhEvent fields and the FirebaseEvent name guidance_push_never.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceNeverEvent : DwhEvent, FirebaseEvent {
    override val category = "push_notification"
    override val subcategory = "opt_in_layer_pushguidance"
    override val action = "click"
    override val targetId = "dont_ask_again"
    override val firebaseEventName = "guidance_push_never"
}
