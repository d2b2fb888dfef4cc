/*
 * Singletons for each overview entry click plus a screen view, so a receiver can match them all in
 * an exhaustive when.
 */
package de.bravivan.settings.overview.view.model

/**
 * What the user does on the settings overview.
 */
sealed interface SettingsUIEvent {
    data object OnAccountSettingsClickEvent : SettingsUIEvent
    data object OnCommunicationGuidelinesClickEvent : SettingsUIEvent
    data object OnHelpClickEvent : SettingsUIEvent
    data object OnImprintClickEvent : SettingsUIEvent
    data object OnLogoutClickEvent : SettingsUIEvent
    data object OnNotificationsClickEvent : SettingsUIEvent
    data object OnMoreClickEvent : SettingsUIEvent
    data object OnMembershipClickEvent : SettingsUIEvent
    /**
     * Not a click; reported when the overview is shown.
     */
    data object OnScreenViewed : SettingsUIEvent
}
