/*
 * PushNotificationRequest.channel carries one of these; nameRes and descriptionRes are string
 * resource ids, not text.
 */
package de.bravivan.notification.contract.view.model

/**
 * A system notification channel: its id, the string resources of its name and description, and
 * its importance (a NotificationManager.IMPORTANCE_* value).
 */
interface NotificationChannel {
    val id: String
    val nameRes: Int
    val descriptionRes: Int
    val importance: Int
}
