/*
 * Holds a dialog price as optional prefix and postfix strings around a number read from the
 * bestUnitPrice key, with every field nullable.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogPriceResponse(
    @Json(name = "prefix")
    val prefix: String?,
    @Json(name = "bestUnitPrice")
    val price: Long?,
    @Json(name = "postfix")
    val postfix: String?,
)
