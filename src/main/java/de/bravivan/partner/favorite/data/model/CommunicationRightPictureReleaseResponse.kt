/*
 * Carries one answer on whether picture release is allowed, with an optional reason code and text,
 * plus a status object that must be present.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightPictureReleaseResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?,
    @Json(name = "status") val status: PictureReleaseRightStatusResponse
)
