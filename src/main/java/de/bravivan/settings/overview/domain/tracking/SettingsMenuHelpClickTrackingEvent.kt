/*
 * A fixed click event on the settings menu screen. Only its target id tells it apart from the
 * menu's other clicks.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the help entry of the settings menu is clicked.
 */
object SettingsMenuHelpClickTrackingEvent : DwhEvent {
    override val targetId: String = "link_help"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
}
