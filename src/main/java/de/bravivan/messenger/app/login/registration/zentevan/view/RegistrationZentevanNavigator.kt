/*
 * Turns each one-shot effect of the sign-up method choice into an action. Most effects go to the
 * shared registration navigator as RegistrationEvent navigation; the e-mail choice navigates the
 * graph directly, two error kinds show a long toast, and Google sign-in results are fed back
 * through the screen callback. handle suspends while the Google sign-in runs, so the effect
 * collector waits until the AuthResult is sent back as OnGoogleSignInResult.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import app.navigation2.ConsentsNavigationActions
import app.toast.ToastFactory
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import loginhandler.LoginActionSink
import preselectoreffect.RegistrationZentevanEffect
import registration4.NavEventHandler
import registration4.RegistrationEvent
import resources.ButtonType

/**
 * Carries out the sign-up method choice's effects: the e-mail form by the graph's action; back,
 * the legal links, a failed sign-up and the main screen after the Google sign-up's login as the
 * e-mail registration does; the Google sign-in's answer and a failed login go back to the screen.
 */
internal class RegistrationZentevanNavigator(
    private val context: Context,
    private val navController: NavController,
    private val registrationNavigator: NavEventHandler,
    private val toastFactory: ToastFactory,
    private val googleSignIn: suspend () -> AuthResult,
) {
    /**
     * screen is the view model's event handler. The sign-in answer and a failed login re-enter the
     * view model through it instead of causing navigation.
     */
    suspend fun handle(effect: RegistrationZentevanEffect, screen: (RegistrationZentevanUiEvent) -> Unit) {
        when (effect) {
            is RegistrationZentevanEffect.StartGoogleSignIn ->
                screen(RegistrationZentevanUiEvent.OnGoogleSignInResult(googleSignIn()))
            is RegistrationZentevanEffect.GoogleRegistrationSuccess ->
                if (effect.loginResult is LoginResult.Success) {
                    registrationNavigator.onNavEvent(RegistrationEvent.Navigation.Finished)
                } else {
                    screen(RegistrationZentevanUiEvent.OnLoginResult(LoginActionSink.ResponseResult.Failure))
                }
            is RegistrationZentevanEffect.GoogleSignInFailure ->
                registrationNavigator.onNavEvent(RegistrationEvent.Navigation.SignUpFailed(effect.error))
            is RegistrationZentevanEffect.GoogleSignInError -> showError(ButtonType.genericErrorMessage)
            is RegistrationZentevanEffect.ShowLoginError -> showError(ButtonType.loginErrorMessage)
            is RegistrationZentevanEffect.LinkClicked ->
                registrationNavigator.onNavEvent(RegistrationEvent.Navigation.LinkClicked(effect.link))
            is RegistrationZentevanEffect.NavigateBack -> registrationNavigator.onNavEvent(RegistrationEvent.Navigation.Back)
            is RegistrationZentevanEffect.NavigateForward ->
                navController.navigate(ConsentsNavigationActions.registrationAction(effect.signUpData))
            // No information dialog about the sign-up methods is in the tree.
            is RegistrationZentevanEffect.InfoClicked -> Unit
        }
    }

    /**
     * Resolves a string resource id through the toast factory and shows it for Toast.LENGTH_LONG.
     */
    private fun showError(message: Int) = toastFactory.makeToastFromResource(context, message, Toast.LENGTH_LONG).show()
}
