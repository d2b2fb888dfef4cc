/*
 * A sealed paywall model that uses double dispatch. Each variant overrides getEventName and
 * hasValidDiscount by passing itself to the factory, so the overload for its own type is picked at
 * compile time. Adding a variant therefore needs a new overload in both factory interfaces. Every
 * variant except NoOffer wraps the ProductOffer subtype of the matching kind.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import java.io.Serializable

/**
 * The paywall the user is offered: built in-app from store products, a web (hybrid) paywall, the
 * showroom, or no offer at all.
 */
sealed class PaywallOffer : Serializable {

    /**
     * The event key of this offer for the product and offer type, built by the factory's variant
     * for this kind of offer.
     */
    abstract fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType): String

    /**
     * Works the same way as getEventName: the factory decides validity separately for each kind of
     * offer.
     */
    abstract fun hasValidDiscount(factory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid

    /** The products and discounts behind the paywall; an offer of none has none. */
    abstract val productOffer: ProductOffer

    /**
     * The only variant that holds CommercialProduct entries and advertisement texts in addition to
     * its server offer.
     */
    data class InApp(
        val products: List<CommercialProduct>,
        val premiumAdvertisement: PremiumProductAdvertisement,
        val matchUnlockAdvertisement: MatchUnlockProductAdvertisement?,
        override val productOffer: ProductOffer.InApp,
    ) : PaywallOffer() {
        /**
         * Inside a concrete variant, this has the subclass type, so the create overload that takes
         * an InApp is the one called.
         */
        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType) =
            factory.create(this, productType, offerType)

        override fun hasValidDiscount(factory: DiscountRalnoRioValidFactory) = factory.hasValidDiscount(this)

        /**
         * Currency of the match-unlock prices (the discounted product where there is one), empty
         * when the offer has no match-unlock products.
         */
        val discountPriceCurrency: String
            get() = products.filterIsInstance<CommercialProduct.MatchUnlock>().firstOrNull()
                ?.let { (it.discount?.discountedProduct ?: it.baseProduct).priceCurrencyCode }
                .orEmpty()
    }

    /**
     * Carries only its server offer, with no commercial products.
     */
    data class Hybrid(override val productOffer: ProductOffer.Hybrid) : PaywallOffer() {
        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType) =
            factory.create(this, productType, offerType)

        override fun hasValidDiscount(factory: DiscountRalnoRioValidFactory) = factory.hasValidDiscount(this)
    }

    data class ShowRoom(override val productOffer: ProductOffer.ShowRoom) : PaywallOffer() {
        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType) =
            factory.create(this, productType, offerType)

        override fun hasValidDiscount(factory: DiscountRalnoRioValidFactory) = factory.hasValidDiscount(this)
    }

    /**
     * The case of no offer. It still dispatches to both factories, so event names and discount
     * checks work for it, but reading productOffer throws an IllegalStateException.
     */
    data object NoOffer : PaywallOffer() {
        override val productOffer: ProductOffer
            get() = throw IllegalStateException("No offer has no product offer")

        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType) =
            factory.create(this, productType, offerType)

        override fun hasValidDiscount(factory: DiscountRalnoRioValidFactory) = factory.hasValidDiscount(this)
    }
}
