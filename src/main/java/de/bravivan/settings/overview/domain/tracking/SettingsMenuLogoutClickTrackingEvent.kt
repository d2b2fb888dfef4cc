/*
 * A fixed click event on the settings menu screen; its target id names the logout button, and the
 * other values are shared with the menu's clicks.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the logout button of the settings menu is clicked.
 */
object SettingsMenuLogoutClickTrackingEvent : DwhEvent {
    override val targetId: String = "button_logout"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
}
