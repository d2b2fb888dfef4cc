/*
 * Contract for clearing the cached paywall offer through the Resettable reset call.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import reset.Resettable

interface ResetPaywallOfferCacheUseCase : Resettable {
    override fun reset()
}
