/*
 * Base for the login use cases: whatever kind of request a subclass builds, it goes unchanged to
 * the repository's loadToken, and that result is returned as is.
 */
package login.usecase

import auth.data.OAuthTokenRepository2
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

abstract class LoginUseCase(private val oAuthTokenRepository: OAuthTokenRepository2) {
    suspend fun login(request: LoginRequest): LoginResult =
        oAuthTokenRepository.loadToken(request)
}
