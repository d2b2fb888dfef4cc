/*
 * Turns each kind of login request into one call on the OAuth API, sending a freshly built
 * encrypted header, the device id and the token read from the store. loadToken is the suspend
 * entry point. refreshToken wraps it in runBlocking for callers that are not coroutines.
 */
package auth.token2

import app.device2.AndroidIdProvider
import app.login.CloudFlareAuthHeaderFactory
import auth.token.AuthTokenStore
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.data.remote.OAuthApi
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.runBlocking
import network.result.ApiResult

class OAuthTokenRemoteDataSource(
    private val oAuthApi: OAuthApi,
    private val cloudFlareAuthHeaderFactory: CloudFlareAuthHeaderFactory,
    private val deviceIdProvider: AndroidIdProvider,
    private val fraudDetectionManager: AuthTokenStore
) {

    suspend fun loadToken(request: LoginRequest): ApiResult<OAuthResponse, ApiError> {
        // The header is built once from the whole request, before the branch is chosen, so its
        // timestamp and encrypted value come from the same call whichever endpoint runs. The
        // device id and the stored token are read again on every call and are not cached here.
        val header = cloudFlareAuthHeaderFactory.createLoginHeader(request)
        // This when has no else branch, so the compiler makes it cover every LoginRequest subtype;
        // adding a subtype will not compile until it is mapped to its own API call.
        return when (request) {
            is LoginRequest.WithEmailAndPassword -> oAuthApi.loadTokenWithEmailAndPassword(
                timestamp = header.timestamp,
                header = header.encryptedHeader,
                email = request.email,
                password = request.password,
                deviceId = deviceIdProvider.getAndroidId(),
                fraudDetectionToken = fraudDetectionManager.loadToken(),
                hasAcceptedValueCompensation = request.hasAcceptedValueCompensation
            )

            is LoginRequest.WithRefreshToken -> oAuthApi.loadTokenWithRefreshToken(
                timestamp = header.timestamp,
                header = header.encryptedHeader,
                refreshToken = request.refreshToken,
                deviceId = deviceIdProvider.getAndroidId(),
                fraudDetectionToken = fraudDetectionManager.loadToken(),
                hasAcceptedValueCompensation = request.hasAcceptedValueCompensation
            )

            is LoginRequest.WithVerificationCode -> oAuthApi.loadTokenWithVerificationCode(
                timestamp = header.timestamp,
                header = header.encryptedHeader,
                email = request.email,
                password = request.password,
                verificationCode = request.verificationCode,
                deviceId = deviceIdProvider.getAndroidId(),
                fraudDetectionToken = fraudDetectionManager.loadToken(),
                hasAcceptedValueCompensation = request.hasAcceptedValueCompensation
            )

            is LoginRequest.WithGoogleIdToken -> oAuthApi.loadTokenWithGoogleIdToken(
                timestamp = header.timestamp,
                header = header.encryptedHeader,
                googleIdToken = request.googleIdToken,
                deviceId = deviceIdProvider.getAndroidId(),
                fraudDetectionToken = fraudDetectionManager.loadToken(),
                hasAcceptedValueCompensation = request.hasAcceptedValueCompensation
            )
        }
    }

    /**
     * runBlocking blocks the calling thread until loadToken returns, so the refresh result is
     * delivered synchronously.
     */
    fun refreshToken(loginRequest: LoginRequest.WithRefreshToken): ApiResult<OAuthResponse, ApiError> =
        runBlocking { loadToken(loginRequest) }
}
