package de.bravivan.messenger.registration.view.model

import loginhandler.LoginActionSink

/**
 * What the member does on the e-mail registration form, and the outcome of the login after it.
 */
sealed interface RegistrationUiEvent {
    data object OnBackClicked : RegistrationUiEvent
    data class OnEmailChanged(val email: String) : RegistrationUiEvent
    data class OnPasswordChanged(val password: String) : RegistrationUiEvent
    data object OnRegistrationButtonClicked : RegistrationUiEvent
    data class OnLinkClicked(val link: String) : RegistrationUiEvent
    data class HandleResponseResult(val result: LoginActionSink.ResponseResult) : RegistrationUiEvent
    data object OnTransitionFinished : RegistrationUiEvent
}
