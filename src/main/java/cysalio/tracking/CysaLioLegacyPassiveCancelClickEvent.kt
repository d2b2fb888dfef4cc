/*
 * A DwhEvent whose category, subcategory, action "click", target "not_now" and variation are all
 * fixed, so only the path changes, read from the supplied TrackingPath.
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class CysaLioLegacyPassiveCancelClickEvent(
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "photo_upload"
    override val action: String = "click"
    override val targetId: String = "not_now"
    /**
     * Data-class equality depends on trackingPath alone, because it is the only constructor
     * property.
     */
    override val path: String = trackingPath.value
    override val variation: String = "passive_old"
}
