/*
 * Implements UserSearchGenderProvider by reading the essex field of the user loaded without
 * suspending, returning null when no user is available.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.UserSearchGenderProvider
import de.bravivan.contract.user.domain.model.Essex

class UserSearchGenderProviderImpl(private val getMyUserUseCase: GetMyUserUseCase) :
    UserSearchGenderProvider {
    override fun getUserSearchGender(): Essex? = getMyUserUseCase.loadMyUserNonSuspending()?.essex
}
