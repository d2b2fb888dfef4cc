/*
 * Describes one message header decoded by kotlinx.serialization; no field has a default, so every
 * key must be present, and only mitigation and subject may be null.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

@Serializable
data class MessageHeaderResponse(
    val bodyObfuscated: Boolean,
    val mitigation: MitigationResponseImpl?,
    val messageId: String,
    val messageType: String,
    @Serializable(with = DateSerializer::class)
    val sent: Date,
    val status: MessageStatus,
    val subject: String?,
)
