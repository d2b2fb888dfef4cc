/*
 * Implements the load contract by forcing a refresh through the shared repository.
 */
package de.bravivan.payment.status.domain.usecase.usecase

import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository

/**
 * Always asks the server, so the cache holds the new status afterwards.
 */
class LoadPaymentSubscriptionStatusUseCaseImpl(
    private val paywallSubscriptionRepository: PaymentSubscriptionStatusRepository,
) : LoadPaywallSubscriptionStatusUseCase {
    /**
     * The returned status is discarded; callers read it afterwards through the get use case, which
     * then finds the refreshed cache.
     */
    override suspend fun invoke() {
        paywallSubscriptionRepository.getSubscriptionStatus(forceRefresh = true)
    }
}
