package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.ProductAvailability

/**
 * Prices of one product in micros, the discounted one null without a discount.
 */
data class DiscountCalculationProductInfo(
    val priceMicros: Long,
    val discountedPriceMicros: Long?,
    val runtime: ProductAvailability?,
)
