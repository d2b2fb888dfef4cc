/*
 * Domain port for the server discount calculation.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam

interface DiscountCalculationRepository {
    /**
     * The core Result lets callers branch on success or error without touching network types.
     */
    suspend fun loadRemoteDiscountCalculation(param: DiscountCalculationRequestParam): Result<DiscountCalculation>
}
