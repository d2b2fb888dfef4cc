package de.bravivan.settings.notification.view.model

/**
 * The notification settings: one switch per push type, and a message to show once.
 */
data class NotificationSettingsUiState(
    val isLoading: Boolean = true,
    val areMessageReceivedNotificationsEnabled: Boolean = false,
    val areNewVisitorNotificationsEnabled: Boolean = false,
    val areMarketingNotificationsEnabled: Boolean = false,
    val areGuidanceActivityNotificationsEnabled: Boolean = false,
    val arePartnerSuggestionNotificationsEnabled: Boolean = false,
    val userMessage: UserMessage = UserMessage.None,
)
