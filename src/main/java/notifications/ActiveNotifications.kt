package notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The notification this app shows under [id] and [tag], or null when none is shown.
 */
fun NotificationManagerCompat.findActiveNotification(id: Int, tag: String?): Notification? =
    activeNotifications.firstOrNull { it.id == id && it.tag == tag }?.notification

/**
 * The messaging style of a shown notification, or null when it has none.
 */
fun Notification.toNotificationCompat(): NotificationCompat.MessagingStyle? =
    NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(this)
