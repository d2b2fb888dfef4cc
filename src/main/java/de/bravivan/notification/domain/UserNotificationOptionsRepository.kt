/*
 * Declares the storage operations for a user's notification options: two reads, one read that also
 * triggers a reload, and an update whose outcome comes back wrapped in a Result.
 */
package de.bravivan.notification.domain

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.core.models.Result

interface UserNotificationOptionsRepository {
    suspend fun getUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions
    suspend fun updateUserNotificationOptions(userNotificationOptions: UserNotificationOptions): Result<Unit>
}
