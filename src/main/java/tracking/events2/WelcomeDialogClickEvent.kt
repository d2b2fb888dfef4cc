/*
 * Click event on the onboarding welcome layer whose path is taken from the given tracking path's
 * value. As a data class, two events with equal tracking paths compare equal.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class WelcomeDialogClickEvent(private val trackingPath: TrackingPath) : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "welcome"
    override val action: String = "click"
    override val path: String = trackingPath.value
}
