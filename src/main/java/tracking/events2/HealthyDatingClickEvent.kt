package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a healthy dating ralnorio click; the target id comes from the caller.
 */
class HealthyDatingClickEvent(override val targetId: String) : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "content_ralnorio_healthy_dating"
    override val action: String = "click"
}
