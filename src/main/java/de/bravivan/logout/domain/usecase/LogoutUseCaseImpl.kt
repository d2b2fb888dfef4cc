/*
 * Runs logout under a mutex: calls the repository only for an authenticated user, then notifies
 * all post-logout listeners regardless.
 */
package de.bravivan.logout.domain.usecase

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.logout.domain.listener.PostLogoutListener
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import de.bravivan.logout.domain.repository.LogoutRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogoutUseCaseImpl(
    private val logoutRepository: LogoutRepository,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val postLogoutListenerSet: Set<@JvmSuppressWildcards PostLogoutListener>
    ) : LogoutUseCase {
    /**
     * Serializes concurrent invoke calls, so each call's check, logout and notifications complete
     * before another starts.
     */
    private val logOutMutex = Mutex()

    private fun notifyPostLogoutListener() {
        // Listeners run in set iteration order; an exception from one skips the rest.
        postLogoutListenerSet.forEach { it.onPostLogout() }
    }

    override suspend fun invoke() {
        logOutMutex.withLock {
            if (isUserAuthenticated()) {
                logoutRepository.logout()
            }

            notifyPostLogoutListener()
        }
    }
}
