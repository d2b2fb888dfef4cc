/*
 * Defines the high-importance notification channel with id "messages", whose name and description
 * come from string resources.
 */
package de.bravivan.messaging.notification.view.model

import android.app.NotificationManager
import app.R
import de.bravivan.notification.contract.view.model.NotificationChannel

/**
 * The channel of the conversation notifications: new messages and mutual matches.
 */
object MessageNotificationChannel : NotificationChannel {
    override val id: String = "messages"
    override val nameRes = R.string.notification_channel_messages_name
    override val descriptionRes = R.string.notification_channel_messages_description
    /**
     * IMPORTANCE_HIGH lets notifications on this channel make sound and peek on screen.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_HIGH
}
