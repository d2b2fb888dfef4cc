package app.di.context

import auth.data.OAuthAuthenticator
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * Resets the paywall offer cache, re-authenticates with the existing token
 * and invalidates the user state.
 */
class SessionResetHandler(
    private val executor: ExecutorService,
    private val userStateInvalidator: InvalidateUserStateUseCase,
    private val authenticator: OAuthAuthenticator,
    private val paywallOfferCacheReset: ResetPaywallOfferCacheUseCase,
) {
    /**
     * Order is cache reset, then re-authentication is queued, then user state invalidation;
     * invalidation can run before re-authentication finishes, since the future is never awaited.
     */
    fun reset() {
        paywallOfferCacheReset.reset()
        // Re-authenticate on the executor; the returned future is not awaited.
        executor.submit(Callable { authenticator.performReAuthenticationRequestForExistingToken() })
        userStateInvalidator()
    }
}
