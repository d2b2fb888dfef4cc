/*
 * Classifies a credential response and extracts a Google ID token from it. Only a CustomCredential
 * whose type is the Google ID token type is parsed, through CredentialFactory. Every other
 * credential, and any Bundle that fails parsing, becomes an AuthResult.Error. Each Error is logged
 * once before it is returned.
 */
package app.googleauth.view

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import app.data.CrashLogger
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import de.bravivan.contract.googleauth.domain.model.AuthException.CredentialTypeNotSupportedException
import de.bravivan.contract.googleauth.domain.model.AuthException.CustomCredentialTypeNotSupportedException
import de.bravivan.contract.googleauth.domain.model.AuthException.IdTokenParsingException
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.googleauth.domain.model.IdToken

internal class ResultHandlerImpl(
    private val credentialFactory: CredentialFactory,
    private val crashManager: CrashLogger
) : ResultHandler {

    override fun handleResult(result: GetCredentialResponse): AuthResult {
        // A non-custom credential is rejected by its class's simple name; for example, a
        // PasswordCredential yields CredentialTypeNotSupportedException("PasswordCredential").
        val authResult = if (result.credential !is CustomCredential) {
            AuthResult.Error(CredentialTypeNotSupportedException(result.credential.javaClass.simpleName))
        } else if (result.credential.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            parseIdToken(result.credential.data)
        } else {
            AuthResult.Error(
                CustomCredentialTypeNotSupportedException(result.credential.type)
            )
        }

        // Logging sits after the branch, so rejected types and token parse failures are both
        // logged in one place.
        if (authResult is AuthResult.Error) {
            crashManager.logException(authResult.error)
        }

        return authResult
    }

    private fun parseIdToken(data: Bundle) = try {
        credentialFactory.createCredential(data)
            .idToken
            .let { AuthResult.Success(IdToken(value = it), null) }
    } catch (e: GoogleIdTokenParsingException) {
        // The parser's message is carried into IdTokenParsingException. parseIdToken does not log
        // this itself and leaves that to handleResult.
        AuthResult.Error(IdTokenParsingException(e.message))
    }
}
