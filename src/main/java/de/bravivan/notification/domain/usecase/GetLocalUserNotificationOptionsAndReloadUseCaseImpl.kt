/*
 * Fulfils the reload use case by handing the call straight to the repository, so which options are
 * returned and how reloading happens are decided entirely by that repository.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetLocalUserNotificationOptionsAndReloadUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class GetLocalUserNotificationOptionsAndReloadUseCaseImpl(private val repository: UserNotificationOptionsRepository) :
    GetLocalUserNotificationOptionsAndReloadUseCase {
    override suspend fun invoke() = repository.getLocalUserNotificationOptionsAndReload()
}
