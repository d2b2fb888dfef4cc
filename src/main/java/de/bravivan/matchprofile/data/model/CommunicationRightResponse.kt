/*
 * Holds one communication right: whether it is allowed, plus an optional reason code and text,
 * annotated for both Moshi and kotlinx.serialization.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CommunicationRightResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?
)
