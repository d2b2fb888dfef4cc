/*
 * Match unlock part of the reply: a required list of product pricings and an optional dialog text.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class MatchUnlockDiscountCalculationDetailResponse(
    val dialogText: DialogPriceResponse? = null,
    val discounts: List<DiscountedProductPricingResponse>,
)
