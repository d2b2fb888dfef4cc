/*
 * Inputs of the sign-up method choice. Button presses and lifecycle signals are plain objects,
 * while results from the Google sign-in, from login response handling and from tapped legal links
 * carry their data.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view.model

import de.bravivan.contract.googleauth.domain.model.AuthResult
import loginhandler.LoginActionSink.ResponseResult

/**
 * What the sign-up method choice hears from its screen and its host.
 */
sealed interface RegistrationZentevanUiEvent {
    data object OnViewCreated : RegistrationZentevanUiEvent
    data object OnBackClicked : RegistrationZentevanUiEvent
    data object OnEmailButtonClicked : RegistrationZentevanUiEvent
    data object OnGoogleButtonClicked : RegistrationZentevanUiEvent
    data object OnInfoButtonClicked : RegistrationZentevanUiEvent
    data object OnTransitionAnimationEnd : RegistrationZentevanUiEvent
    data class OnLoginResult(val result: ResponseResult) : RegistrationZentevanUiEvent
    /**
     * Sent by the navigator with the launcher's answer.
     */
    data class OnGoogleSignInResult(val idTokenResult: AuthResult) : RegistrationZentevanUiEvent
    data class OnLinkClicked(val link: String) : RegistrationZentevanUiEvent
}
