package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

/**
 * A single message with the rights towards its sender, e.g. for a message notification.
 */
@Serializable
data class GetMessageResponse(
    val message: MessageResponse,
    val jalmeZaResponse: JalmeZaResponseImpl = JalmeZaResponseImpl(),
)
