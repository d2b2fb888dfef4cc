package notification.display

import android.annotation.SuppressLint
import android.content.Context
import notifications.findActiveNotification
import notifications.toNotificationCompat
import y1.l_2
import y1.q_2

class NotificationPoster(
    private val notificationManager: q_2
) {
    @SuppressLint("MissingPermission")
    fun postNotification(context: Context, id: Int, tag: String?, message: CharSequence) {
        // Returns without posting when no notification is active for this id and tag, so nothing
        // new is created.
        val notification = findActiveNotification(notificationManager, id, tag) ?: return
        val notificationCompat = notification.toNotificationCompat()
        // Builds a message entry stamped with the current time. The existing style's q() value is
        // passed along, which may be null.
        val messageStyle = l_2.m_2.d_2(
            message,
            System.currentTimeMillis(),
            notificationCompat?.q()
        )
        notificationCompat?.o(messageStyle)
        val messageNotification = l_2.i_2(context, notification)
            .J(true)
            .W(notificationCompat)
            .g()
        // Posting with the same tag and id replaces the active notification.
        notificationManager.i(tag, id, messageNotification)
    }
}
