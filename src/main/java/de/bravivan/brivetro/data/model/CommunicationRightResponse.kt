/*
 * Holds the allowed flag from one permission check and two reason strings, either of which may be
 * null.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightResponse(
    @Json(name = "allowed")
    val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    val notAllowedReasonText: String?,
)
