/*
 * Produces a LoginResult from the stored token. A missing token yields a locally built 500 error.
 * A token with onboarding still pending triggers a fresh login through OAuthAuthenticator. Any
 * other token becomes a Success that carries the token and its refresh token. resolveLogin reads
 * the repository once and passes the token to buildLoginResult.
 */
package app.di.context

import auth.data.OAuthAuthenticator
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.auth.domain.repository.OAuthTokenRepository
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.network.common.models.ApiError

class OAuthLoginResolver(
    private val tokenRepository: OAuthTokenRepository,
    private val authenticator: OAuthAuthenticator,
) {
    suspend fun resolveLogin(): LoginResult {
        val tokenNew = tokenRepository.getTokenNew()
            ?: return internalErrorResult()

        return buildLoginResult(tokenNew, authenticator)
    }

    private suspend fun buildLoginResult(
        token: OAuthToken,
        authenticator: OAuthAuthenticator,
    ): LoginResult =
        if (token.isOnboardingPending()) {
            // Questionnaire or featured profile still pending: log in again through the authenticator.
            authenticator.performLogin()
        } else {
            LoginResult.Success(
                originalRequest = LoginRequest.WithRefreshToken(null, token.refreshToken),
                oAuthData = token,
            )
        }

    /**
     * True when either flag is false, so Success is returned directly only when both flags are
     * true.
     */
    private fun OAuthToken.isOnboardingPending() = !questionnaireFinished || !obneRelSeen

    /**
     * Not taken from any response: the request carries an empty refresh token and the ApiError has
     * only a message.
     */
    private fun internalErrorResult(): LoginResult.Error =
        LoginResult.Error(
            originalRequest = LoginRequest.WithRefreshToken(null, ""),
            httpCode = 500,
            error = ApiError(message = "Internal Server Error"),
        )
}
