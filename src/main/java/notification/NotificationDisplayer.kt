/*
 * Fills the injected NotificationCompat.Builder with the title, text, intent, icons and optional
 * extras for one notification, then posts it through NotificationManagerCompat under the given tag
 * and id.
 */
package notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat

import resources.CommonResources

class NotificationDisplayer(
    private val notificationBuilder: NotificationCompat.Builder,
    private val notificationManager: NotificationManagerCompat
) {
    @SuppressLint("MissingPermission")
    fun displayNotification(
        title: String?,
        text: String?,
        notificationId: Int,
        notificationTag: String?,
        pendingIntent: PendingIntent,
        icon: Bitmap?,
        color: Int,
        style: NotificationCompat.Style?,
        action: NotificationCompat.Action?,
        shortcutInfo: ShortcutInfoCompat?,
        bubbleMetadata: NotificationCompat.BubbleMetadata?
    ) {
        // The injected builder is changed in place rather than copied, so anything set on it
        // persists across calls on the same displayer.
        val builder = notificationBuilder.setSmallIcon(CommonResources.notificationIcon)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setLargeIcon(icon)
            .setAutoCancel(true)
            .setGroup("psma_notification_group")
            .setDefaults(3)

        // Without a supplied style, BigTextStyle is used so that longer text can be expanded in
        // the shade.
        if (style != null) builder.setStyle(style) else builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        action?.let { builder.addAction(it) }
        shortcutInfo?.let { builder.setShortcutInfo(it) }
        bubbleMetadata?.let { builder.setBubbleMetadata(it) }

        val notification = builder.build()

        // Posting again with the same tag and id replaces the earlier notification instead of
        // adding a second one.
        notificationManager.notify(notificationTag, notificationId, notification)
    }
}
