/*
 * Holds discount fields decoded by kotlinx.serialization, with defaults for every property except
 * unit.
 */
package de.bravivan.payment.productoffer.data.model

import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

/**
 * A payload missing unit fails to decode; validThruDate is read through DateSerializer and may be
 * absent.
 */
@Serializable
data class DiscountInfoResponse(
    val amount: Float = 0.0f,
    val type: OfferTypeResponse = OfferTypeResponse.UNKNOWN,
    val unit: String,
    val bulletPointText: String? = null,
    val specialofferKey: String? = null,
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date? = null,
    val hintText: String? = null,
    val discountTitle: String? = null,
)
