/*
 * Sorts the commercial products by subtype and builds one PaywallViewData per group through the
 * mapper; products of any other subtype are dropped.
 */
package paywallfactory

import app.paywall.view.PaywallViewDataMapper
import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.paywall.inapppurchase.view.model.PaywallData

/**
 * Splits the offer's products into the premium page and, with at least three match unlocks, the match-unlock page
 * (as `GetPaywallDataUseCaseV2Impl` of the other generation does), each through `PaywallViewDataMapper`.
 */
class PaywallDataFactory(private val paywallViewDataMapper: PaywallViewDataMapper) {
    fun create(products: List<CommercialProduct>): PaywallData {
        val premium = products.filterIsInstance<CommercialProduct.Premium>()
        val matchUnlock = products.filterIsInstance<CommercialProduct.MatchUnlock>()
        // The premium view data is always built, even from an empty list, while the match-unlock
        // page needs three or more products; for example, two match unlocks give
        // matchUnlockViewData = null.
        return PaywallData(
            premiumViewData = paywallViewDataMapper.createPaywallViewData(premium),
            matchUnlockViewData = if (matchUnlock.size >= 3) paywallViewDataMapper.createPaywallViewData(matchUnlock) else null,
        )
    }
}
