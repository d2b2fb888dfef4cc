/*
 * Inputs of the login-method screen. Button presses, back and the two transition signals are plain
 * objects; the only event with data wraps the result of login response handling.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

import loginhandler.LoginActionSink

/**
 * What the login-method screen reports to its view model.
 */
sealed interface SelriLixUiEvent {
    data object OpenEmailLogin : SelriLixUiEvent
    data object OpenForgotPassword : SelriLixUiEvent
    data object OpenLoginInfo : SelriLixUiEvent
    data object OpenRegistration : SelriLixUiEvent
    data object SignInWithGoogle : SelriLixUiEvent
    data object Back : SelriLixUiEvent
    data object OnTransitionFinished : SelriLixUiEvent
    data object StartTransition : SelriLixUiEvent

    /**
     * What the login response handler made of a login started on this screen.
     */
    data class HandleLoginResponseHandlingResult(
        val result: LoginActionSink.ResponseResult
    ) : SelriLixUiEvent
}
