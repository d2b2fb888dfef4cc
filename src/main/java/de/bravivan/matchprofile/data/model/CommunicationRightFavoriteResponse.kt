/*
 * Holds the outcome of a favorite-right check: an allowed flag, an optional reason code and text,
 * and a required status. Moshi and kotlinx.serialization both map it.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CommunicationRightFavoriteResponse(
    @Json(name = "allowed")
    val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    val notAllowedReasonText: String?,
    @Json(name = "status")
    val status: FavoriteRightStatusResponse,
)
