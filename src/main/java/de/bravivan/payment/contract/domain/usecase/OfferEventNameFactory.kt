/*
 * One create overload per PaywallOffer variant, reached through PaywallOffer.getEventName. That
 * method passes the variant as its own type, so the overload is picked at compile time.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

/**
 * Builds the event key of an offer, one variant per kind of offer.
 */
interface OfferEventNameFactory {
    fun create(offer: PaywallOffer.NoOffer, productType: ProductType, offerType: OfferType): String
    fun create(offer: PaywallOffer.Hybrid, productType: ProductType, offerType: OfferType): String
    fun create(offer: PaywallOffer.ShowRoom, productType: ProductType, offerType: OfferType): String
    fun create(offer: PaywallOffer.InApp, productType: ProductType, offerType: OfferType): String
    /**
     * Joins the offer type, the product type and a signature into an event key.
     */
    fun combineToEventKey(offerType: OfferType, productType: ProductType, signature: String): String
}
