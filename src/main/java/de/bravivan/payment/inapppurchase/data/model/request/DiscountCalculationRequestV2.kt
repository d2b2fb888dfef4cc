/*
 * The top-level discount request: premium is required and travels as the JSON name subscriptions,
 * while matchUnlocks may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCalculationRequestV2(
    @Json(name = "subscriptions") val premium: DiscountCalculationTargetRequestV2,
    @Json(name = "matchUnlocks") val matchUnlocks: DiscountCalculationTargetRequestV2?,
)
