package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a healthy dating ralnorio view, with the target id supplied by the caller.
 */
class HealthyDatingViewEvent(override val targetId: String) : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "content_ralnorio_healthy_dating"
    override val action: String = "view_card"
}
