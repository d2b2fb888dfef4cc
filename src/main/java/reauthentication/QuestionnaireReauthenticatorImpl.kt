/*
 * Renews the login and maps the outcome onto the questionnaire's reauthentication result. Success
 * passes through. A login error keeps its HTTP code. Any other outcome or exception becomes a 500
 * error, and only exceptions are logged.
 */
package reauthentication

import app.data.CrashLogger
import app.di.context.OAuthLoginResolver
import app.dispatch.PaletteProvider
import app.tracking2.TrackingService
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticationResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator

/**
 * Renews the login before a questionnaire page loads: a refused renewal reports its status code
 * (401 ends the session), a failure on the way is logged and reported as a server error.
 */
class QuestionnaireReauthenticatorImpl(
    private val authenticationService: OAuthLoginResolver,
    private val crashManager: CrashLogger,
    private val trackingService: TrackingService,
    private val dispatcherProvider: PaletteProvider,
) : QuestionnaireReauthenticator {

    /**
     * The call suspends for the login resolution and never throws an Exception out, because all of
     * them become results.
     */
    override suspend fun reauthenticate(): QuestionnaireReauthenticationResult =
        try {
            // The else branch covers every other login result, each mapped to 500.
            when (val result = authenticationService.resolveLogin()) {
                is LoginResult.Success -> QuestionnaireReauthenticationResult.Success
                is LoginResult.Error -> QuestionnaireReauthenticationResult.ReauthenticationError(result.httpCode)
                else -> QuestionnaireReauthenticationResult.ReauthenticationError(HTTP_INTERNAL_ERROR)
            }
        } catch (exception: Exception) {
            // The exception is logged before it is turned into a result, because the result keeps
            // only the code.
            crashManager.logException(exception)
            QuestionnaireReauthenticationResult.ReauthenticationError(HTTP_INTERNAL_ERROR)
        }

    /**
     * 500 is the HTTP status code for an internal server error.
     */
    private companion object {
        const val HTTP_INTERNAL_ERROR = 500
    }
}
