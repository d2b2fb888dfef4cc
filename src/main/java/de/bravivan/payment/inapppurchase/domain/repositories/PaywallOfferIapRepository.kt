/*
 * Read side of the stored in-app offer; the getter suspends and returns a non-null offer.
 */
package de.bravivan.payment.inapppurchase.domain.repositories

import de.bravivan.payment.contract.domain.model.PaywallOffer

/** The in-app offer the entry point stored for the in-app paywall (written from its readers). */
interface PaywallOfferIapRepository {
    suspend fun getInAppPaywallOffer(): PaywallOffer.InApp
}
