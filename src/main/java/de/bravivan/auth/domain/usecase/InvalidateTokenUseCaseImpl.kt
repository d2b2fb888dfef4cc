/*
 * Forwards token invalidation to OAuthTokenRepository2, a separate type from the
 * OAuthTokenRepository that GetTokenUseCaseImpl reads.
 */
package de.bravivan.auth.domain.usecase

import auth.data.OAuthTokenRepository2
import de.bravivan.contract.auth.domain.usecase.InvalidateTokenUseCase

internal class InvalidateTokenUseCaseImpl(
    private val oAuthTokenRepository: OAuthTokenRepository2
) : InvalidateTokenUseCase {

    override fun invoke() {
        oAuthTokenRepository.invalidate()
    }
}
