/*
 * The result of a discount calculation: premium texts always, match-unlock texts optionally.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

data class DiscountCalculation(
    val premium: DiscountCalculationTarget,
    val matchUnlock: DiscountCalculationTarget?,
)
