/*
 * Holds a decoded message-list response: messages must appear in the input, while each other field
 * falls back to its default when absent.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

@Deprecated("Deprecated response model")
@Serializable
internal data class GetMessagesResponse(
    val messages: List<MessageResponse>,
    val jalmeZa: JalmeZaResponseImpl? = null,
    val canLoadMoreMessages: Boolean = false,
    val premiumTeaser: PremiumTeaserResponse? = null,
    val hasExchangedTextMessage: Boolean = false,
)
