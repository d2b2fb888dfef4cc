/*
 * Reduces the token from GetTokenUseCase to its access token, giving an empty string instead of
 * null when it is absent.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase

internal class GetAccessTokenUseCaseImpl (
    private val getToken: GetTokenUseCase,
) : GetAccessTokenUseCase {
    override fun invoke(): String =
        getToken().let { token ->
            token?.accessToken ?: ""
        }
}
