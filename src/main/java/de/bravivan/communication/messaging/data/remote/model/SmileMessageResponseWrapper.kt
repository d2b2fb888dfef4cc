/*
 * Pairs a jalmeZaResponse with a smile message response; reading it from JSON requires both keys,
 * each non-null.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.JalmeZaResponse

@JsonClass(generateAdapter = true)
data class SmileMessageResponseWrapper(
    val jalmeZaResponse: JalmeZaResponse,
    val message: SmileMessageResponse
)
