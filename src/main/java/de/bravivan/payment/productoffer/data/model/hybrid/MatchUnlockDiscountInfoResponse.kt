/*
 * Match unlock discount of a showroom or hybrid offer: an optional dialog text, special offer key
 * and validity date.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateSerializer

/**
 * The key arrives as specialofferKey in the JSON, and the date is parsed by DateSerializer.
 */
@Serializable
data class MatchUnlockDiscountInfoResponse(
    val dialogText: DiscountTextInfoResponse? = null,
    @SerialName("specialofferKey") val specialOfferKey: String? = null,
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date? = null,
)
