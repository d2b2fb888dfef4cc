/*
 * One-shot navigation commands from the login-method view model. Most are plain destinations or
 * actions, while a login response, a token error and a denied sensitive-data consent carry the
 * result or the message to show.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

import de.bravivan.auth.domain.model.LoginResult

/**
 * One-shot navigation of the login-method screen.
 */
sealed interface SelriLixNavigationEvent {
    data object NavigateToMailLogin : SelriLixNavigationEvent
    data object NavigateToRegistration : SelriLixNavigationEvent
    data object NavigateToForgotPassword : SelriLixNavigationEvent
    data object NavigateToRememberMeHintDialog : SelriLixNavigationEvent
    data object NavigateToGoogleLogin : SelriLixNavigationEvent
    data object NavigateToConsents : SelriLixNavigationEvent
    data object NavigateBack : SelriLixNavigationEvent
    data object Login : SelriLixNavigationEvent
    data class HandleResponse(val result: LoginResult) : SelriLixNavigationEvent
    data class HandleTokenError(val message: String) : SelriLixNavigationEvent
    data class ShowSensitiveDataConsentDeniedDialog(val message: String) : SelriLixNavigationEvent
}
