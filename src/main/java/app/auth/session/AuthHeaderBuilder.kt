/*
 * Builds a Bearer authorization header from the access token the use case returns.
 */
package app.auth.session

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase

class AuthHeaderBuilder(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
) {
    fun buildHeader(): String = "Bearer ${getAccessTokenUseCase()}"
}
