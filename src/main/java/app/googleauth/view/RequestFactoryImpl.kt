/*
 * Builds a Sign in with Google credential request keyed by the web client id string resource.
 * Login and registration both call the same builder, so they get identical requests, and a new
 * request is built on each call.
 */
package app.googleauth.view

import draratia.ResourceAccessor
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

internal class RequestFactoryImpl(
    private val resources: ResourceAccessor
) : RequestFactory {
    override fun getLoginRequest() = buildRequest()
    override fun getRegistrationRequest(): GetCredentialRequest = buildRequest()

    private fun buildRequest(): GetCredentialRequest {
        val googleIdOption = GetSignInWithGoogleOption.Builder(resources.getString(R.string.web_client_id))
            .build()

        return GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
    }
}
