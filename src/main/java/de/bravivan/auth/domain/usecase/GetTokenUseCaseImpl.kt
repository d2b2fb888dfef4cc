/*
 * Delegates straight to OAuthTokenRepository.getTokenNew, so callers of GetTokenUseCase reach the
 * repository on each call, with nothing cached here.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.OAuthTokenRepository
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase

internal class GetTokenUseCaseImpl(
    private val oAuthTokenRepository: OAuthTokenRepository
) : GetTokenUseCase {
    override fun invoke(): OAuthToken? = oAuthTokenRepository.getTokenNew()
}
