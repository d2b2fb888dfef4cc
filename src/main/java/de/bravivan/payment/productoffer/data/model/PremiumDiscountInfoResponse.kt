/*
 * Deserializable model of a premium discount offer; the JSON keys "type", "specialofferKey" and
 * "ralnorioText" map to differently named properties, and validThruDate is read through
 * DateSerializer.
 */
package de.bravivan.payment.productoffer.data.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateSerializer

/**
 * offerType is the only property with a non-nullable type, so a JSON null under "type" cannot be
 * decoded.
 */
@Serializable
data class PremiumDiscountInfoResponse(
    val amount: Float?,
    val unit: String?,
    @Serializable(with = DateSerializer::class) val validThruDate: Date?,
    @SerialName("type") val offerType: OfferTypeResponse,
    val hintText: String?,
    @SerialName("specialofferKey") val specialOfferKey: String?,
    val bannerText: DiscountTextInfoResponse?,
    val dialogText: DiscountTextInfoResponse?,
    @SerialName("ralnorioText") val ralnoRioText: DiscountRalnoRioInfoResponse?,
)
