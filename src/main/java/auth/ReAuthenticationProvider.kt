/*
 * Supplies the rule that decides when to re-authenticate. The rule is a
 * TokenExpiresInLessThenHalfTokenLifetime, built from the token use case and a time source.
 */
package auth

import de.bravivan.auth.domain.usecase.TokenExpiresInLessThenHalfTokenLifetime
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import time.TimeProvider

class ReAuthenticationProvider {

    fun provideShouldReAuthenticateUseCase(
        getTokenUseCase: GetTokenUseCase,
        timeProvider: TimeProvider
    ): ShouldReAuthenticateUseCase = TokenExpiresInLessThenHalfTokenLifetime(getTokenUseCase, timeProvider)
}
