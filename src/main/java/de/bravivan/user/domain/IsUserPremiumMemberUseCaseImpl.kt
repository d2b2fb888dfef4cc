/*
 * Reads the premium flag from the current token and treats a missing token as not premium.
 */
package de.bravivan.user.domain

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class IsUserPremiumMemberUseCaseImpl(private val getToken: GetTokenUseCase) : IsUserPremiumMemberUseCase {

    override fun invoke(): Boolean {
        return getToken()?.isPremium ?: false
    }
}
