/*
 * Holds the JSON answer on whether a favorite right is allowed, with optional reason code and text
 * and a required status; "allowed" and "status" must be present.
 */
package de.bravivan.communication.rights.data.model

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
    val status: FavoriteRightStatusResponse,
)
