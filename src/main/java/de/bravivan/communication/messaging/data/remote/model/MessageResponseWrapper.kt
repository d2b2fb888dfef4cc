package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

/**
 * The answer to a sent message: the message as stored, the rights towards the recipient after it
 * and the state of the conversation (a ConversationStatus name).
 */
@Serializable
data class MessageResponseWrapper(
    val message: LegacyMessageResponse? = null,
    val jalmeZaResponse: JalmeZaResponseImpl = JalmeZaResponseImpl(),
    val conversationState: String? = null,
)
