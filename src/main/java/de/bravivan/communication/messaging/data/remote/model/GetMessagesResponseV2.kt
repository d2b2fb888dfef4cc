/*
 * Decoded message-list response carrying photoTeaser rather than premiumTeaser.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

/**
 * photoTeaser has no default, so under default Json settings its key must appear, even as null.
 */
@Serializable
data class GetMessagesResponseV2(
    val messages: List<MessageResponse>,
    val jalmeZa: JalmeZaResponseImpl? = null,
    val canLoadMoreMessages: Boolean = false,
    val hasExchangedTextMessage: Boolean = false,
    val photoTeaser: PhotoTeaserResponse?,
)
