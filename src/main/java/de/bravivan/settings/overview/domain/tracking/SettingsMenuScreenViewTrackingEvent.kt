/*
 * A fixed view event for the settings menu; its target id repeats the subcategory, and its action
 * is view.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the settings menu is shown.
 */
object SettingsMenuScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "settings_menu_screen"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "view"
}
