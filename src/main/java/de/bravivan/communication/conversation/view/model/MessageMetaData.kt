/*
 * Immutable details shared by every message item: date, status, direction and id.
 */
package de.bravivan.communication.conversation.view.model

import de.bravivan.communication.messaging.domain.model.MessageStatus
import java.util.Date

data class MessageMetaData(
    val date: Date,
    val status: MessageStatus,
    val direction: MessageDirection,
    val messageId: String
)
