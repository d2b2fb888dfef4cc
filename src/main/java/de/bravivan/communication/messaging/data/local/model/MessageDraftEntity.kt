/*
 * Holds a message draft whose text is serialized under the name personalMessageBody.
 */
package de.bravivan.communication.messaging.data.local.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MessageDraftEntity(
    @SerialName("personalMessageBody")
    val message: String,
)
