/*
 * Refreshes or initializes the current user in the repository, then passes the loaded user to each
 * injected UserLoadedListener.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase
import de.bravivan.contract.user.domain.UserLoadedListener
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.MyUserRepository

class RefreshOrInitializeMyUserUseCaseImpl(
    private val myUserRepository: MyUserRepository,
    private val listener: Set<@JvmSuppressWildcards UserLoadedListener>
) : RefreshOrInitializeMyUserUseCase {
    override suspend fun invoke() {
        val result = myUserRepository.refreshOrInitialize()

        // On failure no listener is called and nothing reaches the caller, since invoke returns
        // Unit.
        if (result !is Result.Success) {
            return
        }

        listener.forEach { it.onUserLoaded(result.data) }
    }
}
