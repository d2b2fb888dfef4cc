package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2

/**
 * Every field is nullable, so a missing or null key yields null here rather than a parse failure.
 */
@i_2(generateAdapter = true)
data class DialogPriceResponse(
    @g_2(name = "prefix")
    val prefix: String?,
    @g_2(name = "bestUnitPrice")
    val price: Long?,
    @g_2(name = "postfix")
    val postfix: String?,
)
