/*
 * Implements the store contract by delegating to PaywallOfferRepository, the same repository whose
 * reset() the cache reset use case calls.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository

/**
 * Keeps the in-app offer the entry point loaded, so the in-app paywall reads it from the cache.
 */
class StoreInAppPaywallOfferUseCaseImpl(
    private val paywallOfferRepository: PaywallOfferRepository,
) : StoreInAppPaywallOfferUseCase {
    /**
     * The expression body means savePaywallOffer must return Unit to match the contract's invoke.
     */
    override fun invoke(paywallOffer: PaywallOffer.InApp) = paywallOfferRepository.savePaywallOffer(paywallOffer)
}
