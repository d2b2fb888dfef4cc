/*
 * Holds an ice-breaker-right check result: an allowed flag, an optional reason code and text, a
 * required status, and an optional activeIceBreakerId.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightIceBreakerResponse(
    @Json(name = "allowed")
    val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    val notAllowedReasonText: String?,
    @Json(name = "status")
    val status: IceBreakerRightStatusResponse,
    @Json(name = "activeIceBreakerId")
    val activeIceBreakerId: String?
)
