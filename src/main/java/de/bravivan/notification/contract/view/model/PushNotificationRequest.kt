package de.bravivan.notification.contract.view.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutInfoCompat
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData

/**
 * Everything needed to post one notification. It is posted only while [isConversationInactive]
 * holds.
 */
data class PushNotificationRequest(
    val channel: NotificationChannel,
    val data: PushNotificationTrackingData,
    val notificationId: NotificationId,
    val tag: String? = null,
    val contentTitle: String? = null,
    val contentText: String? = null,
    val pendingIntent: PendingIntent,
    val isConversationInactive: Boolean = true,
    val imageUrl: String? = null,
    val style: NotificationCompat.Style? = null,
    val replyAction: NotificationCompat.Action? = null,
    val shortcutData: ShortcutInfoCompat? = null,
    val bubbleMetadata: NotificationCompat.BubbleMetadata? = null,
    val buttonText: String? = null,
    val isCancelOnTouch: Boolean = true,
    val discountCode: String? = null,
)
