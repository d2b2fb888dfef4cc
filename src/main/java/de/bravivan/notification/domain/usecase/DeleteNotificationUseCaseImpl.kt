/*
 * Cancels the shown notification that matches both id and tag; for example, NEW_MESSAGE with a
 * null tag cancels the untagged notification with id 1.
 */
package de.bravivan.notification.domain.usecase

import androidx.core.app.NotificationManagerCompat
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase

class DeleteNotificationUseCaseImpl(
    private val notificationManager: NotificationManagerCompat
) : DeleteNotificationUseCase {
    override operator fun invoke(notificationId: NotificationId, tag: String?) {
        notificationManager.cancel(tag, notificationId.value)
    }
}
