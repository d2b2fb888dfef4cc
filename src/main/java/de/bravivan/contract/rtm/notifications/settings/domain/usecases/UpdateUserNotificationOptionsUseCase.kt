/*
 * Declares a suspending use case that takes UserNotificationOptions and reports the outcome as a
 * Result of Unit.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.core.models.Result

interface UpdateUserNotificationOptionsUseCase {
    suspend operator fun invoke(options: UserNotificationOptions): Result<Unit>
}
