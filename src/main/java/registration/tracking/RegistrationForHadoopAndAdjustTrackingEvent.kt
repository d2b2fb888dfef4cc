/*
 * Tracking event for a successful registration that serves as both a data-warehouse event and an
 * Adjust event. Only the Adjust id and the parameters vary, while category, subcategory, action
 * and path are fixed.
 */
package registration.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent

data class RegistrationForHadoopAndAdjustTrackingEvent(
    override val adjustTrackingId: String,
    override val additionalParameters: Map<String, String>
) : DwhEvent, AdjustEvent {
    override val category = "conversion"
    override val subcategory = "registration"
    override val action = "success"
    override val targetId = ""
    override val path = "registration_screen"
}
