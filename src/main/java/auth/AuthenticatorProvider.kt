/*
 * Supplies the OkHttp Authenticator that OkHttp calls when a response asks for authentication. It
 * is built as a TokenReAuthenticator from the header builder, the OAuth authenticator and the
 * logout-skip use case.
 */
package auth

import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCase
import app.auth.session.AuthHeaderBuilder
import okhttp3.Authenticator
import auth.data.OAuthAuthenticator
import auth.data.TokenReAuthenticator

class AuthenticatorProvider {

    fun provideAuthenticator(
        authenticationHeaderBuilder: AuthHeaderBuilder,
        oAuthAuthenticator: OAuthAuthenticator,
        shouldSkipLogoutUseCase: ShouldSkipLogoutUseCase
    ): Authenticator {
        return TokenReAuthenticator(
            authenticationHeaderBuilder,
            oAuthAuthenticator,
            shouldSkipLogoutUseCase
        )
    }
}
