package de.bravivan.payment.contract.domain.model

import java.io.Serializable
import java.util.Date

/**
 * Discount of a showroom offer.
 */
data class DiscountInfo(
    val type: OfferType,
    val amount: Float,
    val unit: String,
    val validThruDate: Date?,
    val specialofferKey: String?,
    val discountTitle: String?,
    val hintText: String?,
    val bulletPointText: String?,
) : Serializable
