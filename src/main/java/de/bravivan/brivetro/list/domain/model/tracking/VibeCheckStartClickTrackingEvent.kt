/*
 * Describes a click on the vibe check button under a fixed discovery_ralnorio subcategory,
 * carrying only the user id in cd1.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

data class VibeCheckStartClickTrackingEvent(
    val userId: UserId,
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "vibe_check_button"
    override val cd1 = userId.value
}
