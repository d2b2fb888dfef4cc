/*
 * Request body whose single field, recipient, is a required JSON string.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeProfileRequest(val recipient: String)
