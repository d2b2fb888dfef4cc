/*
 * DwhEvent for a view of the push opt-in guidance layer; unlike the click events, it has no
 * FirebaseEvent name.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

object PushGuidanceLayerViewEvent : DwhEvent {
    override val category = "push_notification"
    override val subcategory = "opt_in_layer_pushguidance"
    override val action = "layer_view"
}
