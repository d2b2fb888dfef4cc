/*
 * Keeps no state, so every call asks the repository for the offer again.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository

/** Reads the products of the in-app offer the entry point stored (written from its `_Factory`). */
class GetPaywallProductsUseCaseImpl(
    private val paywallOfferIapRepository: PaywallOfferIapRepository,
) : GetPaywallProductsUseCase {
    /**
     * Returns the products exactly as the repository gives them, without filtering or sorting.
     * Failures of the repository call reach the caller.
     */
    override suspend fun invoke(): List<CommercialProduct> = paywallOfferIapRepository.getInAppPaywallOffer().products
}
