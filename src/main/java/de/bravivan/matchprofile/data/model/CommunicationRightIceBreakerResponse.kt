/*
 * Holds the outcome of an ice-breaker-right check: an allowed flag, an optional reason code and
 * text, a required status, and an optional active ice-breaker id. Moshi and kotlinx.serialization
 * both map it.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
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
    val activeIceBreakerId: String?,
)
