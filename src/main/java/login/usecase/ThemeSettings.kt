/*
 * Logs in with a Google ID token by wrapping it in a LoginRequest.WithGoogleIdToken with a null
 * first field and sending it through the shared LoginUseCase flow.
 */
package login.usecase

import auth.data.OAuthTokenRepository2
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

class ThemeSettings(oAuthTokenRepository: OAuthTokenRepository2) : LoginUseCase(oAuthTokenRepository) {
    suspend fun loginWithGoogle(idToken: String): LoginResult = login(
        LoginRequest.WithGoogleIdToken(null, idToken)
    )
}
