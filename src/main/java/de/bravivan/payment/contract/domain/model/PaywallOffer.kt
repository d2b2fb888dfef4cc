package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The paywall the user is offered: built in-app from store products, a web (hybrid) paywall, the
 * showroom, or no offer at all.
 */
sealed class PaywallOffer : Serializable {

    data class InApp(
        val products: List<CommercialProduct>,
        val premiumAdvertisement: PremiumProductAdvertisement,
        val matchUnlockAdvertisement: MatchUnlockProductAdvertisement?,
        val productOffer: ProductOffer.InApp,
    ) : PaywallOffer() {
        /**
         * Currency of the match-unlock prices (the discounted product where there is one), empty
         * when the offer has no match-unlock products.
         */
        val discountPriceCurrency: String
            get() = products.filterIsInstance<CommercialProduct.MatchUnlock>().firstOrNull()
                ?.let { (it.discount?.discountedProduct ?: it.baseProduct).priceCurrencyCode }
                .orEmpty()
    }

    data class Hybrid(val productOffer: ProductOffer.Hybrid) : PaywallOffer()

    data class ShowRoom(val productOffer: ProductOffer.ShowRoom) : PaywallOffer()

    data object NoOffer : PaywallOffer()
}
