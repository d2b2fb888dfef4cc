/*
 * Rejection message with a required header and a body that defaults to empty when absent.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectionMessageResponse(
    val messageHeader: MessageHeaderResponse,
    val standardMessageBody: String = "",
)
