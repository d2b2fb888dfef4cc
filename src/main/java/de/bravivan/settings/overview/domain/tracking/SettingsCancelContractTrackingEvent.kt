/*
 * Fixed tracking event for a click on the settings menu screen's cancel-contract link, with a
 * constant identifier and categories.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object SettingsCancelContractTrackingEvent : DwhEvent {
    override val targetId: String = "link_cancelcontact"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
}
