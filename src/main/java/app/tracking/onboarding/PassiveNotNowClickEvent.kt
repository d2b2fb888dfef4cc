/*
 * Analytics event for tapping not now on the photo upload onboarding layer in the passive_new
 * variation. Only path differs between instances.
 */
package app.tracking.onboarding

import de.bravivan.contract.tracking.core.model.DwhEvent

class PassiveNotNowClickEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "photo_upload"
    override val action = "click"
    override val targetId = "not_now"
    override val variation = "passive_new"
}
