/*
 * Models an outgoing message as one of four kinds, each with a recipient and a MessageType fixed
 * by its subclass. Text carries a subject and body, and Like carries a category and an optional
 * aboutMeId. Smile and Rejection carry only the recipient. Because the class is sealed, a when
 * over it can cover all four without an else.
 */
package de.bravivan.communication.messaging.domain.model

sealed class SendMessage {
    abstract val recipient: String
    abstract val messageType: MessageType

    data class Text(
        override val recipient: String,
        val subject: String,
        val personalMessageBody: String
    ) : SendMessage() {
        override val messageType: MessageType = MessageType.TEXT
    }

    data class Like(
        override val recipient: String,
        val category: LikeCategory,
        val aboutMeId: Int? = null
    ) : SendMessage() {
        override val messageType: MessageType = MessageType.LIKE
    }

    data class Smile(override val recipient: String) : SendMessage() {
        override val messageType: MessageType = MessageType.SMILE
    }

    data class Rejection(override val recipient: String) : SendMessage() {
        override val messageType: MessageType = MessageType.REJECTION
    }
}
