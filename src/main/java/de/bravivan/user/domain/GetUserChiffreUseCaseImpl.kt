/*
 * Returns the chiffre held on the current token, or an empty string when there is no token.
 */
package de.bravivan.user.domain

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class GetUserChiffreUseCaseImpl(private val getToken: GetTokenUseCase) : GetUserChiffreUseCase {

    override fun invoke(): String {
        val token = getToken()
        return token?.chiffre ?: ""
    }
}
