/*
 * Appends a new text message to a notification that is already showing and reposts it under the
 * same id and tag.
 */
package notification.display

import android.annotation.SuppressLint
import android.content.Context
import notifications.findActiveNotification
import notifications.toNotificationCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationPoster(
    private val notificationManager: NotificationManagerCompat
) {
    @SuppressLint("MissingPermission")
    fun postNotification(context: Context, id: Int, tag: String?, message: CharSequence) {
        // If no active notification matches the id and tag, the method returns without posting, so
        // it only updates notifications and never creates them.
        val notification = notificationManager.findActiveNotification(id, tag) ?: return
        val notificationCompat = notification.toNotificationCompat()
        // Builds a message entry stamped with the current time. The existing style's user is
        // passed along, which may be null.
        val messageStyle = NotificationCompat.MessagingStyle.Message(
            message,
            System.currentTimeMillis(),
            notificationCompat?.user
        )
        notificationCompat?.addMessage(messageStyle)
        // Rebuilding from the existing notification keeps its other settings, and setOnlyAlertOnce
        // stops the update from sounding or vibrating again.
        val messageNotification = NotificationCompat.Builder(context, notification)
            .setOnlyAlertOnce(true)
            .setStyle(notificationCompat)
            .build()
        notificationManager.notify(tag, id, messageNotification)
    }
}
