/*
 * Implements the get contract as a thin read that leaves the choice between cache and server to
 * the repository.
 */
package de.bravivan.payment.status.domain.usecase.usecase

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository

/**
 * Serves the cached status when there is one.
 */
class GetPaymentSubscriptionStatusUseCaseImpl(
    private val paywallSubscriptionRepository: PaymentSubscriptionStatusRepository,
) : GetPaywallSubscriptionStatusUseCase {
    /**
     * With forceRefresh set to false, the repository contract still calls the server whenever the
     * cached status is unknown.
     */
    override suspend fun invoke(): PaymentSubscriptionStatus =
        paywallSubscriptionRepository.getSubscriptionStatus(forceRefresh = false)
}
