/*
 * Treats the user as authenticated whenever GetTokenUseCase returns any token; expiry is not
 * checked here.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase

internal class IsUserAuthenticatedUseCaseImpl(
    private val getToken: GetTokenUseCase,
) : IsUserAuthenticatedUseCase {
    override fun invoke() = getToken() != null
}
