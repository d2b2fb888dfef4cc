/*
 * Wraps the price texts of one product within a calculation.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

data class DiscountData(
    val displayText: DisplayText,
)
