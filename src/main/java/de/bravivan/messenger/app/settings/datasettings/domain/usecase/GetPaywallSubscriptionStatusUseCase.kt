/*
 * Use case that reads the current PaymentSubscriptionStatus from
 * PaywallSubscriptionStatusRepository and hands it back unchanged to the caller.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase

import de.bravivan.messenger.app.settings.datasettings.domain.models.PaymentSubscriptionStatus
import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository

class GetPaywallSubscriptionStatusUseCase(private val paywallSubscriptionRepository: PaywallSubscriptionStatusRepository) {
    /**
     * fromRemote is not passed, so the repository receives its default of false.
     */
    suspend operator fun invoke(): PaymentSubscriptionStatus = paywallSubscriptionRepository.getSubscriptionStatus()
}
