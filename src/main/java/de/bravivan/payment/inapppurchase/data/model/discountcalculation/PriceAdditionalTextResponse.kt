/*
 * Extra price line with an optional unit price; its prefix and postfix are required.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class PriceAdditionalTextResponse(
    val prefix: String,
    val unitPrice: Long? = null,
    val postfix: String,
)
