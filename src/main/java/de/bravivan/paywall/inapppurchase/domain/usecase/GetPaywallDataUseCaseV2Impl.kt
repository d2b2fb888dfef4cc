/*
 * Builds paywall view data from the in-app offer by splitting its products by subtype and passing
 * each group to the view data factory.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository
import de.bravivan.paywall.inapppurchase.view.model.PaywallData
import factory.PaywallViewDataFactory

class GetPaywallDataUseCaseV2Impl(
    private val paywallOfferIapRepository: PaywallOfferIapRepository,
    private val paywallViewDataFactory: PaywallViewDataFactory
) : GetPaywallDataUseCase {
    private val EXPECTED_MIN_SIZE_OF_PRODUCTS = 3
    override fun invoke(): PaywallData {
        val paywallData = paywallOfferIapRepository.getInAppPaywallOffer()

        // filterIsInstance keeps the offer's order, and products of any other subtype end up in
        // neither list.
        val standardPremiumPaywall = paywallData.products.filterIsInstance<CommercialProduct.Premium>()
        val consumablePaywall = paywallData.products.filterIsInstance<CommercialProduct.MatchUnlock>()

        return PaywallData(
            standardPremiumPaywall = paywallViewDataFactory.create(standardPremiumPaywall),
            consumablePaywall = if (consumablePaywall.size >= EXPECTED_MIN_SIZE_OF_PRODUCTS) {
                // Reached only when there are at least three MatchUnlock products; with two,
                // consumablePaywall is null and only the premium paywall is built.
                paywallViewDataFactory.create(consumablePaywall)
            } else {
                null
            }
        )
    }
}
