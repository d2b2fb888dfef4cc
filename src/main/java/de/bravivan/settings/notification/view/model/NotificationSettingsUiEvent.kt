/*
 * Events the notification settings screen reports: resuming, a snackbar message shown, and a
 * switch set for one push type.
 */
package de.bravivan.settings.notification.view.model

sealed interface NotificationSettingsUiEvent {
    /** The screen is visible again, for example after the system notification settings. */
    data object OnResume : NotificationSettingsUiEvent

    data object SnackbarMessageShown : NotificationSettingsUiEvent

    data class OnNotificationToggled(val type: NotificationType, val enabled: Boolean) : NotificationSettingsUiEvent
}
