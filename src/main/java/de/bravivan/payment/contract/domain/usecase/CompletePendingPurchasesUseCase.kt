/*
 * Contract for finishing any pending purchases, reporting success or failure as a Result.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.core.models.Result

interface CompletePendingPurchasesUseCase {
    suspend operator fun invoke(): Result<Unit>
}
