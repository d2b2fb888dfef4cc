/*
 * Declares a suspending use case that takes no input and returns UserNotificationOptions.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface GetLocalUserNotificationOptionsAndReloadUseCase {
    suspend operator fun invoke(): UserNotificationOptions
}
