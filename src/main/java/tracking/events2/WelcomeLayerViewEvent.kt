/*
 * Singleton view event for the onboarding welcome layer, with target id "layer". Its path is fixed
 * to the match list tracking path's value and is read once, when the object is initialized.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath

object WelcomeLayerViewEvent : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "welcome"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
    override val path: String = MatchListTrackingPath.value
}
