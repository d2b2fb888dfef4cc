/*
 * A fixed tracking event for viewing the notification settings, whose category, subcategory and
 * action are constant strings.
 */
package de.bravivan.settings.notification.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the notification settings are shown.
 */
object NotificationSettingsScreenViewTrackingEvent : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "notification_settings_screen"
    override val action: String = "view"
}
