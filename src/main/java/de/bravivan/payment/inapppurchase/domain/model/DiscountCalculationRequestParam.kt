/*
 * Domain request: premium products are required, match unlock products are optional.
 */
package de.bravivan.payment.inapppurchase.domain.model

data class DiscountCalculationRequestParam(
    val premium: DiscountCalculationRequestProductsParam,
    val matchUnlock: DiscountCalculationRequestProductsParam?,
)
