package app.auth.crash

import app.data.CrashLogger
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

/**
 * Observes on the oauth token flow and sets the current user identifier in case
 * the token changes so that it will be available for the next crash/non fatal
 * event.
 */
internal class CrashUserIdentifierObserver(
    private val crashManager: CrashLogger
) : OAuthTokenObserver {
    /**
     * A null DTO or a null new token leaves the previous identifier in place; it is never cleared
     * here.
     */
    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // Each new token's chiffre replaces the identifier, so crash reports follow the current
        // session.
        dto?.newToken?.let { crashManager.setUserIdentifier(it.chiffre) }
    }
}
