/*
 * Creates a NotificationDisplayer with a new NotificationCompat.Builder for the given channel, so
 * each notification starts from an empty builder.
 */
package notification

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationsWrapperFactory {
    fun createDisplayer(applicationContext: Context, channelId: String) =
        NotificationDisplayer(NotificationCompat.Builder(applicationContext, channelId), NotificationManagerCompat.from(applicationContext))
}
