/*
 * UI inputs the login host's view model receives, as singleton objects with value equality and a
 * readable toString.
 */
package de.bravivan.messenger.app.login.entry.view.model

/**
 * Inputs of the login host: its menu entries, the up button and its creation.
 */
sealed interface LoginAndRegistrationUiEvent {
    data object ShowCommunityGuidelines : LoginAndRegistrationUiEvent
    data object ShowImprint : LoginAndRegistrationUiEvent
    data object ShowPrivacy : LoginAndRegistrationUiEvent
    data object ShowSubscriptionCancellation : LoginAndRegistrationUiEvent
    data object Back : LoginAndRegistrationUiEvent
    data object OnCreate : LoginAndRegistrationUiEvent
}
