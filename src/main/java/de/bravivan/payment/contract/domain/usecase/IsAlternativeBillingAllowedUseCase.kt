/*
 * Contract asking whether alternative billing is allowed, answered as a BillingResult.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.BillingResult

interface IsAlternativeBillingAllowedUseCase {
    suspend operator fun invoke(): BillingResult
}
