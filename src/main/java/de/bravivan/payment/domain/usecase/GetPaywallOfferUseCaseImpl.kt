/*
 * Returns the current paywall offer, reusing the one the paywall offer repository already holds
 * and otherwise building one from the product offer repository and saving it. A mutex runs this
 * read, load and save sequence for one caller at a time. A failed load, an unhandled offer kind
 * and a failed discount lookup each produce an offer from the fallback factory, and that offer is
 * saved like any other.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetPaywallOfferUseCaseImpl(
    private val getDiscountedInAppPaywallUseCase: GetDiscountedInAppPaywallUseCase,
    private val paywallOfferFallbackFactory: PaywallOfferFallbackFactory,
    private val paywallOfferRepository: PaywallOfferRepository,
    private val productOfferRepository: ProductOfferRepository
) : GetPaywallOfferUseCase {
    /**
     * Guards the whole read, load and save sequence; without it two callers could both see
     * NotAvailable and each load and save its own offer.
     */
    private val mutex = Mutex()

    override suspend operator fun invoke() =
        mutex.withLock {
            getLoadedPaywallOfferOrReload()
        }

    private suspend fun getLoadedPaywallOfferOrReload() =
        when (val paywallOfferResult = paywallOfferRepository.getPaywallOffer()) {
            is PaywallOfferResult.Success -> paywallOfferResult.paywallOffer
            is PaywallOfferResult.NotAvailable -> loadPaywallOffer()
        }

    private suspend fun loadPaywallOffer(): PaywallOffer {
        val productOfferResult = productOfferRepository.loadProductOffer()
        return handleProductOfferResult(productOfferResult)
    }

    /**
     * Both branches save before returning, so an error result leaves a stored fallback offer just
     * as a success leaves the built offer.
     */
    private suspend fun handleProductOfferResult(productOfferResult: Result<ProductOffer>): PaywallOffer =
        when (productOfferResult) {
            is Result.Error -> {
                val paywallOfferFallback = paywallOfferFallbackFactory.create()
                paywallOfferRepository.savePaywallOffer(paywallOfferFallback)
                paywallOfferFallback
            }

            is Result.Success -> {
                val productOffer = productOfferResult.data
                val paywallOffer = handleProductOffer(productOffer)
                paywallOfferRepository.savePaywallOffer(paywallOffer)
                paywallOffer
            }
        }

    /**
     * Any ProductOffer kind other than InApp, Hybrid and ShowRoom gets a fallback carrying its
     * banner text, while the error paths call create with no argument.
     */
    private suspend fun handleProductOffer(productOffer: ProductOffer): PaywallOffer =
        when (productOffer) {
            is ProductOffer.InApp -> handleInAppProductOffer(productOffer)
            is ProductOffer.Hybrid -> PaywallOffer.Hybrid(productOffer)
            is ProductOffer.ShowRoom -> PaywallOffer.ShowRoom(productOffer)
            else -> paywallOfferFallbackFactory.create(productOffer.bannerText)
        }

    /**
     * A failed discount lookup for an in-app offer yields the plain fallback rather than an offer
     * built from the in-app product.
     */
    private suspend fun handleInAppProductOffer(
        productOffer: ProductOffer.InApp
    ): PaywallOffer =
        when (val discountedPaywallResult = getDiscountedInAppPaywallUseCase(productOffer)) {
            is Result.Error -> paywallOfferFallbackFactory.create()
            is Result.Success -> discountedPaywallResult.data
        }
}
