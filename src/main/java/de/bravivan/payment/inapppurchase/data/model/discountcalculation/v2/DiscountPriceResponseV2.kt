/*
 * Price shown for a discount: a unit price with prefix and postfix strings, none of which may be
 * null or absent in the JSON.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountPriceResponseV2(
    @Json(name = "prefix")
    val prefix: String,
    @Json(name = "unitPrice")
    val unitPrice: Long,
    @Json(name = "postfix")
    val postfix: String,
)
