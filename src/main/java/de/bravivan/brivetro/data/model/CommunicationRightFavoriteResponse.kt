/*
 * Holds a favorite-right check result: an allowed flag, an optional reason code and text, and a
 * required status, read from JSON through Moshi.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightFavoriteResponse(
    @Json(name = "allowed")
    val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    val notAllowedReasonText: String?,
    @Json(name = "status")
    val status: FavoriteRightStatusResponse
)
