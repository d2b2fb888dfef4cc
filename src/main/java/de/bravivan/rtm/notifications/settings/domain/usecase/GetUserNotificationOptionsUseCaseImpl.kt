package de.bravivan.rtm.notifications.settings.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository

class GetUserNotificationOptionsUseCaseImpl(private val repository: UserNotificationOptionsRepository) :
    GetUserNotificationOptionsUseCase {
    /**
     * remote = true goes to the network fetch and false to the locally stored options.
     */
    override suspend fun invoke(remote: Boolean): UserNotificationOptions =
            if (remote) repository.getUserNotificationOptions()
            else repository.getLocalUserNotificationOptions()
}
