/*
 * Registers one notification channel with the system NotificationManager. A null importance
 * becomes IMPORTANCE_DEFAULT, and registration is skipped when a channel with the same id already
 * exists.
 */
package notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager

class NotificationChannelCreator(
    private val channelId: String,
    private val channelName: String,
    private val channelDescription: String,
    private val notificationManager: NotificationManager,
    importance: Int?
) {
    private val importance = importance ?: NotificationManager.IMPORTANCE_DEFAULT

    private fun channelExists(): Boolean = notificationManager.getNotificationChannel(channelId) != null

    @SuppressLint("NewApi")
    fun createChannel() {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription

        // An existing channel is left as it is, so changed texts or importance passed here never
        // reach it.
        if (!channelExists()) {
            notificationManager.createNotificationChannel(channel)
        }
    }
}
