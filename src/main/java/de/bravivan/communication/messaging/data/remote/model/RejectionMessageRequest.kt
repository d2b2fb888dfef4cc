package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen for this class is the adapter in RejectionMessageRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class RejectionMessageRequest(
    val recipient: String,
)
