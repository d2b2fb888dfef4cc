/*
 * Contract for cancelling one shown notification; the implementation matches on both the id and
 * the tag.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId

/**
 * Removes the shown notification with the given id and tag.
 */
interface DeleteNotificationUseCase {
    operator fun invoke(notificationId: NotificationId, tag: String?)
}
