/*
 * Runs Google login and registration through the Credential Manager and reduces the outcome to an
 * AuthResult. Each launch method asks RequestFactory for a request, awaits getCredential with the
 * caller's Context, and passes the response to ResultHandler. Any credential exception thrown on
 * that path is caught by the shared launch helper instead. So Success and unsupported-credential
 * errors come from ResultHandler, while cancellation and provider failures come from launch.
 */
package app.googleauth.view

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.auth.GoogleAuthLauncher
import app.auth.RegistrationLauncher
import app.data.CrashLogger
import de.bravivan.contract.googleauth.domain.model.AuthException
import de.bravivan.contract.googleauth.domain.model.AuthResult

internal class GoogleAuthLauncherImpl(
    private val requestFactory: RequestFactory,
    private val resultHandler: ResultHandler,
    private val crashManager: CrashLogger,
    credentialManagerWrapper: CredentialManagerWrapper
) : GoogleAuthLauncher, RegistrationLauncher {
    /**
     * The manager is read from the wrapper once, at construction, and every later launch reuses
     * that instance.
     */
    private val credentialManager = credentialManagerWrapper.credentialManager

    override suspend fun launchLoginWithResult(context: Context): AuthResult {
        return launch {
            val request = requestFactory.getLoginRequest()
            // The call suspends until the request completes; a failure is thrown as a
            // GetCredentialException subclass and handled in launch.
            val response = credentialManager.getCredential(context = context, request = request)

            resultHandler.handleResult(response)
        }
    }

    override suspend fun launchRegistrationWithResult(context: Context): AuthResult {
        return launch {
            val request = requestFactory.getRegistrationRequest()
            // Registration builds its own request but then takes the same path as login.
            val response = credentialManager.getCredential(context = context, request = request)

            resultHandler.handleResult(response)
        }
    }

    // Maps credential failures to an AuthResult; every failure except cancellation is logged.
    private suspend fun launch(
        block: suspend () -> AuthResult
    ): AuthResult {
        return try {
            block()
        } catch (e: GetCredentialCancellationException) {
            // Maps to Canceled rather than Error, so callers can tell a dismissed prompt apart
            // from a failure.
            AuthResult.Canceled
        } catch (e: GetCredentialInterruptedException) {
            AuthException.UserInterruptedAuthenticationException(e.message)
                .let {
                    crashManager.logException(it)
                    AuthResult.Error(it)
                }
        } catch (e: GetCredentialUnknownException) {
            AuthException.UnknownException(e.message)
                .let {
                    crashManager.logException(it)
                    AuthResult.Error(it)
                }
        } catch (e: GetCredentialProviderConfigurationException) {
            AuthException.NoProviderDependenciesExistException(e.message)
                .let {
                    crashManager.logException(it)
                    AuthResult.Error(it)
                }
        } catch (e: GetCredentialException) {
            AuthException.UnknownException(e.message)
                .let {
                    crashManager.logException(it)
                    AuthResult.Error(it)
                }
        }
    }
}
