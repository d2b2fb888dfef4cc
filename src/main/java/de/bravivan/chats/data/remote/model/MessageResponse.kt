package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The last message of a chat; only its header is read by the list.
 */
@Serializable
data class MessageResponse(
    val messageHeader: MessageHeaderResponse? = null,
)
