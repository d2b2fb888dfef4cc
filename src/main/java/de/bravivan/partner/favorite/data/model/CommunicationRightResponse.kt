/*
 * Carries a yes-or-no answer on whether a communication action is allowed, with an optional reason
 * code and text.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightResponse(
    @Json(name = "allowed") val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") val notAllowedReasonText: String?
)
