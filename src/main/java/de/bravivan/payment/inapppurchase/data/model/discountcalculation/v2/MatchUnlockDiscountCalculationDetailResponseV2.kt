/*
 * Holds an optional dialog text plus a required, possibly empty, list of product pricings; parsing
 * fails if the list is missing or null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchUnlockDiscountCalculationDetailResponseV2(
    @Json(name = "dialogText")
    val dialogText: DialogPriceResponse?,
    @Json(name = "discounts")
    val discounts: List<DiscountedProductPricingResponseV2>
)
