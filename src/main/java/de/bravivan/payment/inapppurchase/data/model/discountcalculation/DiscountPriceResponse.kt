/*
 * Required price of a discounted product: a unit price framed by prefix and postfix texts.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountPriceResponse(
    val prefix: String,
    val unitPrice: Long,
    val postfix: String,
)
