/*
 * Wraps a discount-free showroom product offer in a showroom paywall offer. The factory holds no
 * state, so each call builds a new object.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer

/**
 * The offer used when no other could be built: the showroom without any discount, keeping the
 * banner text if one is known.
 */
class PaywallOfferFallbackFactory {
    /**
     * Calling create() without an argument gives an empty banner text, because null falls back to
     * an empty string.
     */
    fun create(bannerText: String? = null): PaywallOffer = PaywallOffer.ShowRoom(
        ProductOffer.ShowRoom(
            bannerText = bannerText ?: "",
            premiumDiscountInfo = null,
            matchUnlockDiscountInfo = null,
        )
    )
}
