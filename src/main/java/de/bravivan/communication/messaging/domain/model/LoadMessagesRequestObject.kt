package de.bravivan.communication.messaging.domain.model

/**
 * A page of a conversation: pageSize messages from offset; forceUpdate asks the server even when
 * enough messages are stored.
 */
data class LoadMessagesRequestObject(
    val partnerChiffre: String,
    val offset: Int,
    val pageSize: Int,
    val forceUpdate: Boolean = false,
)
