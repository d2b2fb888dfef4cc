/*
 * Contract for handing a chosen in-app offer to the payment module; callers invoke the instance
 * like a function.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer

/**
 * Keeps the in-app offer the paywall was opened with, so the in-app paywall shows it.
 */
interface StoreInAppPaywallOfferUseCase {
    operator fun invoke(paywallOffer: PaywallOffer.InApp)
}
