package de.bravivan.rtm.notifications.settings.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository

class UpdateUserNotificationOptionsUseCaseImpl(private val repository: UserNotificationOptionsRepository) :
    UpdateUserNotificationOptionsUseCase {
    /**
     * The repository's Result is passed back unchanged, so any failure shows up as a Result and
     * isn't thrown.
     */
    override suspend fun invoke(updateUserNotificationOptionsRequest: UserNotificationOptions) =
        repository.updateUserNotificationOptions(updateUserNotificationOptionsRequest)
}
