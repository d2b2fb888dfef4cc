/*
 * Forwards an options update to the repository and returns its Result unchanged, so success or
 * failure is reported by the repository rather than thrown from here.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class UpdateUserNotificationOptionsUseCaseImpl(private val repository: UserNotificationOptionsRepository) :
    UpdateUserNotificationOptionsUseCase {
    override suspend fun invoke(updateUserNotificationOptionsRequest: UserNotificationOptions) =
        repository.updateUserNotificationOptions(updateUserNotificationOptionsRequest)
}
