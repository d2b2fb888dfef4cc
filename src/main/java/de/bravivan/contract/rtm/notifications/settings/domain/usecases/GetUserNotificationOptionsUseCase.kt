/*
 * Declares a suspending use case returning UserNotificationOptions, with the caller choosing
 * forceRefresh.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface GetUserNotificationOptionsUseCase {
    suspend operator fun invoke(forceRefresh: Boolean): UserNotificationOptions
}
