/*
 * Prices of one product sent for calculation; the discounted price and the quantity are optional.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationProductInfoRequest(
    val regularPrice: Long,
    val discountedPrice: Long? = null,
    val quantity: Int? = null,
)
