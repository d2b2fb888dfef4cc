package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable

/**
 * status names the message status (SENT for a message of the user).
 */
@Serializable
data class MessageHeaderResponse(
    val subject: String? = null,
    val status: String? = null,
)
