/*
 * Holds a price text as prefix and postfix strings around a unit price; only unitPrice may be
 * null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAdditionalTextResponseV2(
    @Json(name = "prefix")
    val prefix: String,
    @Json(name = "unitPrice")
    val unitPrice: Long?,
    @Json(name = "postfix")
    val postfix: String
)
