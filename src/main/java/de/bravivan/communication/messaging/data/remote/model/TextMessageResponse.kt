/*
 * Holds a message header and a personal message body, both required.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextMessageResponse(
    val messageHeader: MessageHeaderResponse,
    val personalMessageBody: String
)
