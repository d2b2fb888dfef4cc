/*
 * Chooses between the repository's remote and local reads based on a single flag and passes the
 * options through unchanged.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class GetUserNotificationOptionsUseCaseImpl(private val repository: UserNotificationOptionsRepository) :
    GetUserNotificationOptionsUseCase {
    /**
     * A true flag goes to getUserNotificationOptions and false goes to the local read; neither
     * result is cached here.
     */
    override suspend fun invoke(remote: Boolean): UserNotificationOptions =
            if (remote) repository.getUserNotificationOptions()
            else repository.getLocalUserNotificationOptions()
}
