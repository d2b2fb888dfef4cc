/*
 * Either a built paywall offer or NotAvailable, a singleton that carries no reason.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.PaywallOffer

sealed class PaywallOfferResult {
    data class Success(val paywallOffer: PaywallOffer) : PaywallOfferResult()
    data object NotAvailable : PaywallOfferResult()
}
