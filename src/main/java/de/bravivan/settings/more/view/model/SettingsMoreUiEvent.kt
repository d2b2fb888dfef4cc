/*
 * Click events of the more settings, one singleton per legal document, so a receiver can match
 * them in an exhaustive when.
 */
package de.bravivan.settings.more.view.model

/**
 * A click on one of the legal documents of the "more" settings.
 */
sealed interface SettingsMoreUiEvent {
    data object OnComplianceClickEvent : SettingsMoreUiEvent
    data object OnConditionsClickEvent : SettingsMoreUiEvent
    data object OnConsumerHealthClickEvent : SettingsMoreUiEvent
    data object OnPrivacyClickEvent : SettingsMoreUiEvent
    data object OnSafetyClickEvent : SettingsMoreUiEvent
    data object OnTrackingClickEvent : SettingsMoreUiEvent
}
