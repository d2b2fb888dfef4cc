/*
 * One overload per PaywallOffer variant, chosen by the static type at each call site.
 * PaywallOffer.hasValidDiscount passes each variant as its own type, so a new variant needs a new
 * overload here.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid

/**
 * Tells whether an offer still has a discount that has not expired, one variant per kind of offer.
 */
interface DiscountRalnoRioValidFactory {
    fun hasValidDiscount(showRoom: PaywallOffer.ShowRoom): PaywallOfferDiscountValid
    fun hasValidDiscount(hybrid: PaywallOffer.Hybrid): PaywallOfferDiscountValid
    fun hasValidDiscount(noOffer: PaywallOffer.NoOffer): PaywallOfferDiscountValid
    fun hasValidDiscount(inApp: PaywallOffer.InApp): PaywallOfferDiscountValid
}
