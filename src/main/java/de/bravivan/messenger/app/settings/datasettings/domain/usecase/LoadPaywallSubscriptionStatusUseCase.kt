/*
 * Use case that triggers a subscription status request on PaywallSubscriptionStatusRepository
 * without exposing the result to callers.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository

class LoadPaywallSubscriptionStatusUseCase(private val paywallSubscriptionRepository: PaywallSubscriptionStatusRepository) {
    suspend operator fun invoke() {
        // The returned status is discarded here, and fromRemote keeps its default of false.
        paywallSubscriptionRepository.getSubscriptionStatus()
    }
}
