/*
 * A fixed tracking event recording that the profile completeness confirmation onboarding layer was
 * viewed, with the layer as its target.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object AlraBexLayerViewEvent : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "profile_completeness_confirmation"
    override val action = "layer_view"
    override val targetId = "layer"
}
