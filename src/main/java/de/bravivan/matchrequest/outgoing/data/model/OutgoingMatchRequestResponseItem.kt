package de.bravivan.matchrequest.outgoing.data.model

import kotlinx.serialization.Serializable

/**
 * One request the user sent, as the server lists it.
 */
@Serializable
data class OutgoingMatchRequestResponseItem(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val fallbackGradientId: Int? = null,
    val previewPictureUrl: String? = null,
    val userUnlockedByMe: Boolean = false,
    val lastMessageTimestamp: Long,
)
