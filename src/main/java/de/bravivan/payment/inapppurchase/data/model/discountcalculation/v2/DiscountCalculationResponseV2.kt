/*
 * Top-level discount calculation result: the subscriptions object is required and mapped to
 * premium, while matchUnlocks may be absent or null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCalculationResponseV2(
    @Json(name = "subscriptions")
    val premium: PremiumDiscountCalculationDetailResponseV2,
    @Json(name = "matchUnlocks")
    val matchUnlocks: MatchUnlockDiscountCalculationDetailResponseV2?,
)
