/*
 * Provides the teaser loader as an anonymous PaywallOffer2 whose load call works out the teaser
 * state again on every run. The steps run in a fixed order: purchase status first, then the offer
 * fetch, then the product offer's discount info. Only a ShowRoom or Hybrid product with discount
 * info yields the discount state; any other offer falls back to the standard state with its banner
 * text.
 */
package payment.paywall.di

import app.format2.PriceFormatter
import app.ui.ids.EssexState
import app.ui.ids.PaywallOffer2
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService

/**
 * The offering teaser's loader: no teaser for a member whose premium is bought or without an
 * offer; the offer's premium discount (amount and end) where it has one, else its banner text.
 */
object PaywallOfferModule {
    @Suppress("UNUSED_PARAMETER")
    fun provide(
        getPaywallOfferUseCase: GetPaywallOfferUseCase,
        premiumPurchaseStatusService: PremiumPurchaseStatusService,
        translator: Translator,
        priceFormatter: PriceFormatter,
    ): PaywallOffer2 = object : PaywallOffer2 {
        override suspend fun load(): EssexState {
            // The status is checked first, so no offer is fetched for a member who has already
            // bought premium. Any other status goes on to the offer.
            if (premiumPurchaseStatusService.getPremiumPurchaseStatus() == PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PURCHASED) return EssexState.Hidden
            val offer = getPaywallOfferUseCase()
            if (offer is PaywallOffer.NoOffer) return EssexState.Hidden
            val productOffer = offer.productOffer
            // ShowRoom and Hybrid offers give amount, unit and end date from their discount info.
            // InApp offers and missing info become null, and the elvis operator then returns the
            // standard state with the banner text.
            val discount = when (productOffer) {
                is ProductOffer.ShowRoom -> productOffer.premiumDiscountInfo?.let { Triple(it.amount, it.unit, it.validThruDate) }
                is ProductOffer.Hybrid -> productOffer.premiumDiscountInfo?.let { Triple(it.amount, it.unit, it.validThruDate) }
                is ProductOffer.InApp -> null
            } ?: return EssexState.Standard(productOffer.bannerText)
            // The price fields and the currency stay null. Only the discount text, built from
            // amount and unit by priceFormatter.format, the end date and the banner text are
            // filled.
            return EssexState.EssexStateFactory(
                originalPrice = null,
                discountedPrice = null,
                discountPercentage = priceFormatter.format(discount.first, discount.second),
                validUntil = discount.third,
                currencyCode = null,
                bannerText = productOffer.bannerText,
            )
        }
    }
}
