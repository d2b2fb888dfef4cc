/*
 * Request body with one required recipient string, readable by both Moshi and
 * kotlinx.serialization.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RejectionMessageRequest(
    val recipient: String,
)
