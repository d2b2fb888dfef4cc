/*
 * Implements the token use case by asking the Google Play billing repository directly. Its result,
 * including null, is passed through unchanged.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository

class GetExternalTransactionTokenUseCaseImpl(
    private val googlePlayBillingRepository: GooglePlayBillingRepository
) : GetExternalTransactionTokenUseCase {
    override suspend fun invoke(): String? =
        googlePlayBillingRepository.getExternalTransactionToken()
}
