/*
 * Models the two shapes of a conversation notification as a sealed class. Code that builds the
 * notification must handle both the plain title-and-text form and the rich message form with
 * sender, time, photo, reply and unlock flags.
 */
package de.bravivan.messaging.notification.view.model

/**
 * What a conversation notification shows: a plain title and text, or the partner's message with
 * the data of a messaging-style notification (written from ConversationNotificationContentFactory
 * and ConversationNotificationRequestFactory, which build and read it).
 */
sealed class ConversationNotificationContent {
    data class DefaultContent(val title: String, val text: String) : ConversationNotificationContent()

    data class RichContent(
        val partnerName: String,
        val message: String,
        val timestamp: Long,
        val userPhotoUrl: String?,
        val replyAllowed: Boolean,
        val unlocked: Boolean,
    ) : ConversationNotificationContent()
}
