/*
 * Response with a required message header and an optional personal body that defaults to null.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeMessageResponse(val messageHeader: MessageHeaderResponse,
                               val personalMessageBody: String? = null)
