/*
 * Logs in with an email and password by wrapping them in a LoginRequest.WithEmailAndPassword with
 * a null first field and passing it to the shared login flow.
 */
package login.usecase

import auth.data.OAuthTokenRepository2
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

class EmailLoginUseCase(oAuthTokenRepository: OAuthTokenRepository2) : LoginUseCase(oAuthTokenRepository) {
    suspend fun loginWithEmail(email: String, password: String): LoginResult =
        login(LoginRequest.WithEmailAndPassword(null, email, password))
}
