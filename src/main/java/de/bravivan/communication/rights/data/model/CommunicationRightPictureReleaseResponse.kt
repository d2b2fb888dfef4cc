/*
 * Maps a four-key JSON object for picture release: a required allowed flag and status, plus an
 * optional reason code and text.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightPictureReleaseResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?,
    @Json(name = "status") val status: PictureReleaseRightStatusResponse
)
