/*
 * A request body for one product: the regular price is required, while the discounted price and
 * the quantity may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCalculationProductInfoRequestV2 (
    @Json(name = "regularPrice") val regularPrice: Long,
    @Json(name = "discountedPrice") val discountedPrice: Long?,
    @Json(name = "quantity") val quantity: Int?
)
