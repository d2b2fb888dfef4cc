/*
 * Decoded reply on whether a favorite is allowed: a required flag and status, plus an optional
 * reason code and text.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightFavoriteResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?,
    @Json(name = "status") val status: FavoriteRightStatusResponse,
)
