/*
 * Converts a successful Credential Manager response into the app's AuthResult.
 */
package app.googleauth.view

import androidx.credentials.GetCredentialResponse
import de.bravivan.contract.googleauth.domain.model.AuthResult

internal interface ResultHandler {
    fun handleResult(result: GetCredentialResponse): AuthResult
}
