package de.bravivan.chats.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GET /user/mycontacts/{chiffre}; the contact is null when the chat no longer exists.
 */
@Serializable
data class ChatWrapperResponse(
    @SerialName("contactResponse")
    val chatResponse: ChatResponse? = null,
)
