package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable
import serializers.DateSerializer
import java.util.Date

/**
 * One message of a conversation page. sender is USER, PARTNER or SYSTEM; type names a MessageType.
 * The fields after type are optional and only sent for the message types that carry them.
 */
@Serializable
data class MessageResponse(
    val id: Long,
    val sender: String,
    val read: Boolean,
    @Serializable(with = DateSerializer::class)
    val sentDate: Date,
    val type: String,
    val iceBreakerId: String? = null,
    val answered: Boolean = false,
    val matchingImagesCount: Int = 0,
    val title: String? = null,
    val text: String? = null,
    val obfuscated: Boolean = false,
    val mitigationAction: String? = null,
    val lifestyleId: Long? = null,
    val isSimilarity: Boolean? = null,
    val insightIdentifier: String? = null,
)
