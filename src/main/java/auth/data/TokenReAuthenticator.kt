/*
 * Gives OkHttp a retried request with a fresh Authorization header when a response asks for
 * authentication, unless the retry limit is reached, logout skipping is active or
 * re-authentication fails.
 */
package auth.data

import app.auth.session.AuthHeaderBuilder
import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCase
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenReAuthenticator(
    private val authenticationHeaderBuilder: AuthHeaderBuilder,
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val shouldSkipLogoutUseCase: ShouldSkipLogoutUseCase,
) : Authenticator {

    private val maxResponseCount: Int = 2

    /**
     * The header is replaced rather than added, so the retry carries exactly one Authorization
     * header.
     */
    private fun buildRequest(response: Response): Request = 
        response.request.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", authenticationHeaderBuilder.buildHeader())
            .build()

    // Number of responses in the chain, including this one
    private fun Response.responseCount(): Int {
        // takeWhile drops the last link of the chain, so one is added back. A first 401 counts 1
        // and gets a retry; if the retry also gets a 401, the count is 2 and authenticate returns
        // null.
        return generateSequence(this) { it.priorResponse }
            .takeWhile { it.priorResponse != null }
            .count()
            .plus(1)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return when {
            response.responseCount() >= maxResponseCount -> null
            shouldSkipLogoutUseCase() -> null
            oAuthAuthenticator.performReAuthenticationRequestForExistingToken() -> {
                val request = buildRequest(response)
                request
            }
            else -> null
        }
    }
}
