/*
 * Exposes the current user from the repository and maps a repository Result.Error to null.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.MyUserRepository

class GetMyUserUseCaseImpl(
    private val myUserRepository: MyUserRepository
) : GetMyUserUseCase {
    override suspend fun loadMyUser(): MyUser? {
        return when (val result = myUserRepository.loadMyUser()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

    /**
     * Does not suspend, so code outside a coroutine can call it, and it reads the repository cache
     * instead of loading.
     */
    override fun loadMyUserNonSuspending(): MyUser? {
        return myUserRepository.getMyUserFromCache()
    }
}
