package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a tap on the change search settings button of its ralnorio.
 */
object SearchSettingsClickEvent : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "search_settings_ralnorio"
    override val action: String = "click"
    override val targetId: String = "button_change_search_settings"
}
