package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a search settings ralnorio view; no target id is set here.
 */
object SearchSettingsViewEvent : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "search_settings_ralnorio"
    override val action: String = "view_card"
}
