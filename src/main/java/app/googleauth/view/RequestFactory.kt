/*
 * Supplies the credential requests used for login and for registration.
 */
package app.googleauth.view

import androidx.credentials.GetCredentialRequest

interface RequestFactory {
    fun getLoginRequest(): GetCredentialRequest
    fun getRegistrationRequest(): GetCredentialRequest
}
