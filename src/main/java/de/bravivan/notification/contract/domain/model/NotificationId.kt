/*
 * Each value is the int that DeleteNotificationUseCaseImpl passes to
 * NotificationManagerCompat.cancel.
 */
package de.bravivan.notification.contract.domain.model

/**
 * Ids the notifications are posted under; a newer notification with the same id and tag replaces
 * the shown one.
 */
enum class NotificationId(val value: Int) {
    NEW_MESSAGE(1),
    NEW_MUTUAL_MATCH(2),
    REGISTRATION_REMINDER(3),
}
