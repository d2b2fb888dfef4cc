/*
 * Maps each action that the shared response handler derives from a login answer to either opening
 * the next activity or a result. Every call ends by passing one Result to the listener. A success
 * starts the main screen or the consent layer, the survey, or the profile screen, all from the
 * given context. Failures, pending logins, device blocks and everything else become listener
 * results without navigation.
 */
package login

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.consents.args.ConsentsActivityIntentFactory
import app.flow.getOrDefault
import app.launch.MainActivityIntentFactory
import app.navigation.factory.IntentFactory
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import flow.unwrap
import loginhandler.LoginResponseAction

/**
 * Follows a login answer for a screen that reports results to a [LoginResultListener] (the device
 * verification): the shared response handler sorts the answer; a login opens the main screen, or
 * the consent layer when this device has no consent yet, or the survey or featured profiles the
 * handler asks for.
 */
class LoginResponseHandler internal constructor(
    private val loginResponseHandler: loginhandler.LoginResponseHandler,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsActivityIntentFactory,
    private val surveyActivityIntentFactory: IntentFactory,
    private val syvaLioActivityIntentFactory: profile.intent.IntentFactory,
) {
    suspend fun handleResponse(
        response: LoginResult,
        context: Context,
        listener: LoginResultListener,
        fragmentManager: FragmentManager,
    ) {
        // Any action not listed here falls through to Cancelled.
        val result = when (val action = loginResponseHandler.handleLoginResult(response)) {
            is LoginResponseAction.ProcessLoginResult.ProcessSuccessLogin -> {
                // A failed or empty consent lookup counts as no consent, so the consent layer
                // opens instead of the main screen.
                if (hasUserConsentUseCase().unwrap().getOrDefault(false)) {
                    context.startActivity(mainActivityIntentFactory.create(context))
                } else {
                    consentsActivityIntentFactory.start(context)
                }
                // The next activity is started before the listener hears LoginSucceeded.
                LoginSucceeded
            }
            LoginResponseAction.NonProcessAction.Survey -> {
                context.startActivity(surveyActivityIntentFactory.createIntent(context))
                LoginSucceeded
            }
            LoginResponseAction.NonProcessAction.EvreTra -> {
                context.startActivity(syvaLioActivityIntentFactory.createIntent(context))
                LoginSucceeded
            }
            is LoginResponseAction.ProcessLoginResult.ProcessPendingLogin -> LoginFailed(action.response.message)
            is LoginResponseAction.ProcessLoginResult.ProcessFailedLogin -> LoginFailed(action.error.error.message)
            is LoginResponseAction.ProcessLoginResult.ProcessDeviceVerificationBlocked ->
                NextStepRequired(action.response.blockedTimeMillis)
            else -> Cancelled
        }
        // Every branch yields a Result, so the listener is called once per response. For example,
        // a device block of 60000 ms arrives as NextStepRequired(60000).
        listener.handleResult(result)
    }
}
