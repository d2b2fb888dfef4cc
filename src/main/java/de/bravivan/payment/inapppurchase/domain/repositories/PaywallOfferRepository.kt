/*
 * Storage contract for a paywall offer: a suspending load that returns a PaywallOfferResult, a
 * save and a reset.
 */
package de.bravivan.payment.inapppurchase.domain.repositories

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult

interface PaywallOfferRepository {
    suspend fun getPaywallOffer(): PaywallOfferResult
    fun reset()

    fun savePaywallOffer(paywallOffer: PaywallOffer)
}
