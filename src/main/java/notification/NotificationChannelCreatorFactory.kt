/*
 * Builds NotificationChannelCreator instances that share the injected NotificationManager, so
 * callers supply only the per-channel values.
 */
package notification

import android.app.NotificationManager

class NotificationChannelCreatorFactory(private val notificationManager: NotificationManager) {
    fun create(channelId: String, channelName: String, channelDescription: String, importance: Int) =
        NotificationChannelCreator(channelId, channelName, channelDescription, notificationManager, importance)
}
