/*
 * A fixed click event on the settings menu screen. Its target id names the clicked link, and its
 * other values match the menu's other clicks.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the account (profile) settings entry of the settings menu is clicked.
 */
object ProfileSettingsClickTrackingEvent : DwhEvent {
    override val targetId: String = "link_profilesettings"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
}
