/*
 * Maps a five-key JSON object to a value: a required allowed flag and status, plus an optional
 * reason code, reason text and active ice-breaker id.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightIceBreakerResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?,
    @Json(name = "status") val status: IceBreakerRightStatusResponse,
    @Json(name = "activeIceBreakerId") val activeIceBreakerId: String?
)
