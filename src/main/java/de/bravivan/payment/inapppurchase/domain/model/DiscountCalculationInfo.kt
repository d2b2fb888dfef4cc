/*
 * Pairs a discount type with its optional runtime, for building a calculation request.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.ProductAvailability

/**
 * Example: a runtime with amount 3 in a monthly unit gives 3, while a non-monthly unit or a null
 * runtime gives null.
 */
data class DiscountCalculationInfo(
    val type: DiscountType,
    val runtime: ProductAvailability?,
) {
    /**
     * Runtime of a limited discount in months; null when there is none or it is not in months.
     */
    val limitedDiscountRuntimeInMonths: Int?
        get() = runtime?.takeIf { it.unit.isMonthly() }?.amount
}
