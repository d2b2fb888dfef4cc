/*
 * Forwards the contract's reset to the paywall offer repository and adds no logic of its own, so
 * the clearing behaviour is defined entirely by the repository.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository

/**
 * Clears the stored paywall offer, so the next paywall loads it from the server again.
 */
class ResetPaywallOfferCacheUseCaseImpl(
    private val paywallOfferRepository: PaywallOfferRepository,
) : ResetPaywallOfferCacheUseCase {
    override fun reset() = paywallOfferRepository.reset()
}
