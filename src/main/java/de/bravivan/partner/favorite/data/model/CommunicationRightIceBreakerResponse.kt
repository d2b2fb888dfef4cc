/*
 * Decoded reply on whether an ice breaker is allowed. It has the same shape as the favorite reply,
 * plus the id of an active ice breaker, which may be absent.
 */
package de.bravivan.partner.favorite.data.model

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
