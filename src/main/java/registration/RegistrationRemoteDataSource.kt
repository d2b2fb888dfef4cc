/*
 * Sends registration calls to the remote registration API. Each sign-up call first builds a
 * Cloudflare auth header from the sign-up data, then maps that same data into the request body for
 * its flow. It passes the header's timestamp and encrypted value beside the body. Results come
 * back as ApiResult values carrying ApiError on failure.
 */
package registration

import app.dispatch.PaletteProvider
import app.login.CloudFlareAuthHeaderFactory
import app.network.callconversion.NoContent
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData
import de.bravivan.messenger.registration.data.remote.RegistrationApi
import de.bravivan.network.common.models.ApiError
import mapper.Mapper
import kotlinx.coroutines.withContext
import network.result.ApiResult

class RegistrationRemoteDataSource(
    private val cloudflareAuthHeaderFactory: CloudFlareAuthHeaderFactory,
    private val dispatcherProvider: PaletteProvider,
    private val registrationApi: RegistrationApi,
    private val emailSignUpRequestDataMapper: Mapper<SignUpData, EmailSignUpRequestData>,
    private val googleSignUpRequestDataMapper: Mapper<SignUpData, GoogleSignUpRequestData>
) {

    /**
     * Switches to the dispatcher returned by getAccent before calling the API, so the suspend call
     * leaves the caller's context.
     */
    suspend fun getRegistrationAllowed(): ApiResult<Unit, ApiError> =
        withContext(dispatcherProvider.getAccent()) { registrationApi.getIsSignUpAllowed() }

    /**
     * The header factory and mapper both read the same SignUpData, so the header describes exactly
     * the request being sent.
     */
    suspend fun signUpWithEmail(data: SignUpData): ApiResult<NoContent, ApiError> {
        val cfAuth = cloudflareAuthHeaderFactory.createEmailSignUpHeader(data)
        val requestData = emailSignUpRequestDataMapper.map(data)
        return withContext(dispatcherProvider.getAccent()) {
            registrationApi.signUpWithEmail(
                timestamp = cfAuth.timestamp,
                authValue = cfAuth.encryptedHeader,
                body = requestData
            )
        }
    }

    /**
     * Unlike the email flow, this call has no withContext, so the API call runs in the caller's
     * coroutine context.
     */
    suspend fun signUpWithGoogle(data: SignUpData): ApiResult<NoContent, ApiError> {
        val cfAuth = cloudflareAuthHeaderFactory.createGoogleSignUpHeader(data)
        val requestData = googleSignUpRequestDataMapper.map(data)
        return registrationApi.signUpWithGoogle(
            timestamp = cfAuth.timestamp,
            authValue = cfAuth.encryptedHeader,
            body = requestData
        )
    }

}
