package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import time.TimeProvider

/**
 * If the token expires in less than half the token lifetime, re-authenticate.
 * In other words: If most of the token lifetime has passed already, request a new one.
 */
class TokenExpiresInLessThenHalfTokenLifetime(
    private val getToken: GetTokenUseCase,
    private val timeProvider: TimeProvider
) : ShouldReAuthenticateUseCase {
    override fun invoke(): Boolean =
        getToken()?.let {
            // Example: lifetime 3600, expiry 1000 seconds away gives 1000 < 1800, so true. Assumes
            // both values share one time unit.
            it.expirationDateTimestamp - timeProvider.now() < it.expiresInSeconds.halve()
        } ?: false

    /**
     * Integer division rounds down, so 3601 halves to 1800.
     */
    private fun Long.halve() = this / 2L
}
