/*
 * Analytics event for viewing the photo upload onboarding layer in the passive_new variation. Only
 * path differs between instances.
 */
package app.tracking.onboarding

import de.bravivan.contract.tracking.core.model.DwhEvent

class PassiveLayerViewEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "photo_upload"
    override val action = "layer_view"
    override val targetId = "layer"
    override val variation = "passive_new"
}
