/*
 * Wraps the token repository: it refreshes the stored token, logs in again with it, or clears it,
 * and reports the outcome through return values.
 */
package auth.data

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import java.net.HttpURLConnection

/**
 * Renews the stored login with its refresh token.
 */
class OAuthAuthenticator(
    private val oAuthTokenRepository: OAuthTokenRepository2,
) : de.bravivan.contract.auth.domain.OAuthAuthenticator {

    /**
     * Blocking: refreshes the stored token (one caller at a time) and tells whether a token is stored
     * afterwards.
     */
    override fun performReAuthenticationRequestForExistingToken(): Boolean {
        oAuthTokenRepository.refreshTokenIfNeeded()
        // Returns true only if a token is stored after the refresh; the refresh's own outcome is
        // not inspected.
        return oAuthTokenRepository.getTokenNew() != null
    }

    /**
     * Logs in again with the stored refresh token; without a stored token the result is a 401 error
     * and nothing is sent.
     */
    suspend fun performLogin(): LoginResult {
        // The elvis return uses the 401 code from HttpURLConnection, so callers can treat it like
        // an unauthorized answer from the server.
        val token = oAuthTokenRepository.getTokenNew()
            ?: return LoginResult.Error(
                originalRequest = LoginRequest.WithRefreshToken(refreshToken = ""),
                httpCode = HttpURLConnection.HTTP_UNAUTHORIZED,
                error = ApiError(),
            )
        // The repository sends the login request, and its LoginResult is returned unchanged.
        return oAuthTokenRepository.loadToken(LoginRequest.WithRefreshToken(refreshToken = token.refreshToken))
    }

    /**
     * Forgets the stored login.
     */
    fun reset() {
        oAuthTokenRepository.invalidate()
    }
}
