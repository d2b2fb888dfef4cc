/*
 * Sealed, so a when over these events can be exhaustive without an else branch. Only the field
 * changes and the value compensation answer carry data.
 */
package de.bravivan.messenger.app.login.mail.view.model

/**
 * What the user does on the e-mail login screen.
 */
sealed interface LoginUiEvent {
    data class OnEmailChanged(val email: String) : LoginUiEvent
    data class OnPasswordChanged(val password: String) : LoginUiEvent
    data object OnLoginClicked : LoginUiEvent
    data object OnForgetPasswordClicked : LoginUiEvent
    data object OnRegistrationClicked : LoginUiEvent
    data object OnInfoClicked : LoginUiEvent
    data object OnTransitionFinished : LoginUiEvent
    /** The user answered the value compensation notice shown after a login. */
    data class OnValueCompensationAnswered(val accepted: Boolean) : LoginUiEvent
}
