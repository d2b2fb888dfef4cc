/*
 * Routes the login method screen's navigation events and feeds login outcomes back to its view
 * model. Every event enters through handle. It then does one of four things: navigates directly,
 * hands a matching event to the shared login navigator, runs the suspending sign-in, or maps a
 * login result. The last two report to screen. The owner must set screen before such events
 * arrive, or the report is dropped.
 */
package selrilix

import androidx.navigation.NavController
import app.login.zentevan.SelriLixViewModel
import de.bravivan.contract.googleauth.domain.model.AuthResult
import app.config.NavigationTarget
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixNavigationEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import loginhandler.LoginActionSink
import loginhandler.LoginResponseAction
import loginhandler.LoginResponseHandler
import login.navigation2.LoginNavEvent
import login.navigation2.LoginNavEventHandler

/**
 * Follows the login-method screen's events: the e-mail form by the graph's login action; the
 * events it shares with the e-mail login go to the login host's navigator; what the login
 * response handler made of a login, and the Google sign-in's answer, go back to [screen].
 */
internal class SelriLixNavigator(
    private val navController: NavController,
    private val loginNavigator: LoginNavEventHandler,
    private val loginResponseHandler: LoginResponseHandler,
    private val googleSignIn: suspend () -> AuthResult,
) {
    /**
     * Set by the owner. While it is null, sign-in answers and response results are still computed
     * but reach no one.
     */
    var screen: SelriLixViewModel? = null

    /**
     * Suspends only in the sign-in branch; every other branch returns after a synchronous call.
     */
    suspend fun handle(event: SelriLixNavigationEvent) {
        when (event) {
            is SelriLixNavigationEvent.NavigateToMailLogin -> navController.navigate(NavigationTarget.LOGIN)
            is SelriLixNavigationEvent.NavigateToRegistration -> loginNavigator.handle(LoginNavEvent.OpenRegistration)
            is SelriLixNavigationEvent.NavigateToForgotPassword -> loginNavigator.handle(LoginNavEvent.OpenForgotPassword)
            is SelriLixNavigationEvent.NavigateToRememberMeHintDialog -> loginNavigator.handle(LoginNavEvent.OpenRememberMeHintDialog)
            is SelriLixNavigationEvent.NavigateToConsents -> loginNavigator.handle(LoginNavEvent.OpenConsents)
            is SelriLixNavigationEvent.NavigateBack -> loginNavigator.handle(LoginNavEvent.NavigateBack)
            is SelriLixNavigationEvent.Login -> loginNavigator.handle(LoginNavEvent.OpenMain)
            is SelriLixNavigationEvent.NavigateToGoogleLogin -> googleSignIn().let { screen?.onAuthResult(it) }
            is SelriLixNavigationEvent.HandleTokenError -> loginNavigator.handle(LoginNavEvent.ShowDeviceVerificationMessage(event.message))
            is SelriLixNavigationEvent.ShowSensitiveDataConsentDeniedDialog ->
                loginNavigator.handle(LoginNavEvent.OpenSensitiveDataUsageDeniedDialog(event.message))
            is SelriLixNavigationEvent.HandleResponse -> handleResponse(loginResponseHandler.handleLoginResult(event.result))
        }
    }

    /**
     * Turns the response handler's decision into Success or Failure for the screen. Every outcome
     * other than a successful login first opens its own dialog or screen, then reports Failure. As
     * a result, the screen sees Success only for ProcessSuccessLogin.
     */
    private fun handleResponse(action: LoginResponseAction) {
        val result = when (action) {
            is LoginResponseAction.ProcessLoginResult.ProcessSuccessLogin -> LoginActionSink.ResponseResult.Success
            is LoginResponseAction.ProcessLoginResult.ProcessFailedLogin -> {
                loginNavigator.handle(LoginNavEvent.OpenErrorDialog(action.error))
                LoginActionSink.ResponseResult.Failure
            }
            is LoginResponseAction.ProcessLoginResult.ProcessDeviceVerificationBlocked -> {
                loginNavigator.handle(LoginNavEvent.OpenDeviceVerificationBlocked(action.response.blockedTimeMillis))
                LoginActionSink.ResponseResult.Failure
            }
            is LoginResponseAction.NonProcessAction.Survey -> {
                // Survey, EvreTra and SydeVel each open their own destination and still report
                // Failure, like every branch except a successful login.
                loginNavigator.handle(LoginNavEvent.OpenSurvey)
                LoginActionSink.ResponseResult.Failure
            }
            is LoginResponseAction.NonProcessAction.EvreTra -> {
                loginNavigator.handle(LoginNavEvent.OpenEvreTra)
                LoginActionSink.ResponseResult.Failure
            }
            is LoginResponseAction.NonProcessAction.SydeVel -> {
                loginNavigator.handle(LoginNavEvent.OpenSydeVel(action.message))
                LoginActionSink.ResponseResult.Failure
            }
            // A Google login carries no e-mail and password for the device verification, and the
            // value compensation notice is answered on the e-mail form.
            else -> LoginActionSink.ResponseResult.Failure
        }
        // Reported after any navigation above, so the screen learns the outcome once the dialog or
        // destination has been requested.
        screen?.onUiEvent(SelriLixUiEvent.HandleLoginResponseHandlingResult(result))
    }
}
