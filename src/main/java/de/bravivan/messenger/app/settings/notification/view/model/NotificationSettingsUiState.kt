/*
 * Holds one immutable snapshot of the notification settings: six boolean flags plus a message for
 * the user.
 */
package de.bravivan.messenger.app.settings.notification.view.model

data class NotificationSettingsUiState(
    val isEnabled: Boolean,
    val areMessageReceivedNotificationsEnabled: Boolean,
    val areNewVisitorNotificationsEnabled: Boolean,
    val areMarketingNotificationsEnabled: Boolean,
    val areGuidanceActivityNotificationsEnabled: Boolean,
    val arePartnerSuggestionNotificationsEnabled: Boolean,
    val userMessage: UserMessage = UserMessage.None,
)
