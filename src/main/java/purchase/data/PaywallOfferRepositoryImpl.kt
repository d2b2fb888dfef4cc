/*
 * Exposes the in-memory paywall offer cache through two repository interfaces, passing reads,
 * saves and resets straight to the local source.
 */
package purchase.data

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository

class PaywallOfferRepositoryImpl(private val paywallOfferLocalDataSource: PaywallOfferLocalDataSource) :
    PaywallOfferRepository, PaywallOfferIapRepository {

    /**
     * Both casts assume a cached, unexpired InApp offer; a NotAvailable result or another offer
     * type makes this throw ClassCastException.
     */
    override suspend fun getInAppPaywallOffer() = (getPaywallOffer() as PaywallOfferResult.Success).paywallOffer as PaywallOffer.InApp

    override suspend fun getPaywallOffer(): PaywallOfferResult {
        return paywallOfferLocalDataSource.getPaywallOffer()
    }

    override fun reset() {
        paywallOfferLocalDataSource.reset()
    }

    override fun savePaywallOffer(paywallOffer: PaywallOffer) {
        paywallOfferLocalDataSource.cachePaywallOffer(paywallOffer)
    }
}
