/*
 * Wraps a notification message in an intent with a fixed action and extra key, for receivers that
 * filter on that action.
 */
package utils

import android.content.Context
import android.content.Intent
import de.bravivan.rtm.notifications.domain.model.NotificationMessage

/** Sends the app's own broadcasts: a notification message, as a push would bring it, within this app only. */
class BroadcastUtils {
    fun sendNotificationMessage(context: Context, message: NotificationMessage) {
        // setPackage limits delivery to this app's components; putExtra accepts the message only
        // because its type is Parcelable or Serializable.
        context.sendBroadcast(
            Intent(ACTION_NOTIFICATION_MESSAGE).setPackage(context.packageName).putExtra(EXTRA_NOTIFICATION_MESSAGE, message),
        )
    }

    /**
     * Receivers match on the action and read the message under the extra key.
     */
    companion object {
        const val ACTION_NOTIFICATION_MESSAGE = "de.bravivan.action.NOTIFICATION_MESSAGE"
        const val EXTRA_NOTIFICATION_MESSAGE = "notificationMessage"
    }
}
