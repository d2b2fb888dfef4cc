package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2

/**
 * All three fields are required and non-null, unlike DialogPriceResponse, where each may be null.
 */
@i_2(generateAdapter = true)
data class DiscountPriceResponseV2(
    @g_2(name = "prefix")
    val prefix: String,
    @g_2(name = "unitPrice")
    val unitPrice: Long,
    @g_2(name = "postfix")
    val postfix: String,
)
