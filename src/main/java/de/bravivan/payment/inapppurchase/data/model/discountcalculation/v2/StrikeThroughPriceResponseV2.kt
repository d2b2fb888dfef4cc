/*
 * Holds a struck-through price as prefix, unit price and postfix; all three are required and none
 * may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrikeThroughPriceResponseV2(
    @Json(name = "prefix")
    val prefix: String,
    @Json(name = "unitPrice")
    val unitPrice: Long,
    @Json(name = "postfix")
    val postfix: String
)
