/*
 * Pairs a message header with a standard body that defaults to empty.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmileMessageResponse(
    val messageHeader: MessageHeaderResponse,
    val standardMessageBody: String = ""
)
