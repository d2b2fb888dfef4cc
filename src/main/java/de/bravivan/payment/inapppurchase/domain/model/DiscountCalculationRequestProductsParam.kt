/*
 * Discount info and product prices of one product group, before they are mapped to the request.
 */
package de.bravivan.payment.inapppurchase.domain.model

data class DiscountCalculationRequestProductsParam(
    val calculationInfo: DiscountCalculationInfo,
    val products: List<DiscountCalculationProductInfo>,
)
