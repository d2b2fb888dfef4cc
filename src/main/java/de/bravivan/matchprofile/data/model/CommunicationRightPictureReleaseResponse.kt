/*
 * Holds the outcome of a picture-release-right check: an allowed flag, an optional reason code and
 * text, and a required status, mapped by Moshi and kotlinx.serialization.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CommunicationRightPictureReleaseResponse(
    @Json(name = "allowed")
    val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    val notAllowedReasonText: String?,
    @Json(name = "status")
    val status: PictureReleaseRightStatusResponse,
)
