/*
 * Resolves the paywall offer to show by returning the offer already held in the paywall offer
 * repository or, when none is held, loading a product offer and mapping it by type. Control runs
 * from invoke through the cache check into loading, result handling and per-type mapping. Whatever
 * that produces, fallbacks included, is saved back to the repository. Every call runs under one
 * mutex, so checking, loading and saving never interleave between callers.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.ProductOffer.HybridV2
import de.bravivan.payment.contract.domain.model.ProductOffer.InApp
import de.bravivan.payment.contract.domain.model.ProductOffer.ShowRoom
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import z00.PaywallOfferFallbackFactory
import z00.PaywallOfferState

internal class GetPaywallOfferUseCaseV2Impl(
    private val getDiscountedInAppPaywallUseCase: GetDiscountedInAppPaywallUseCase,
    private val paywallOfferFallbackFactory: PaywallOfferFallbackFactory,
    private val paywallOfferRepository: PaywallOfferRepository,
    private val productOfferRepository: ProductOfferRepository
) : GetPaywallOfferUseCase {
    /**
     * Mutex is not reentrant, so invoke must never be called from code already running inside the
     * lock, or it suspends forever.
     */
    private val mutex = Mutex()

    override suspend operator fun invoke(): PaywallOffer = mutex.withLock {
        getLoadedPaywallOfferOrReload()
    }

    // Returns the cached offer, or loads and caches a new one if none is stored yet
    private suspend fun getLoadedPaywallOfferOrReload() =
        when (val paywallOffer = paywallOfferRepository.getPaywallOffer()) {
            is PaywallOfferState.Loaded -> paywallOffer.offer
            is PaywallOfferState.NotLoaded -> loadPaywallOffer()
        }

    private suspend fun loadPaywallOffer() =
        productOfferRepository.loadProductOffer()
            .handleProductOfferResult()

    /**
     * A failed load becomes a default fallback. It is saved like any successful offer, so failures
     * are stored rather than surfaced to callers.
     */
    private suspend fun Result<ProductOffer>.handleProductOfferResult() =
        when (this) {
            is Result.Error -> paywallOfferFallbackFactory.create()
            is Result.Success -> handleProductOffer(data)
        }.also { paywallOfferRepository.savePaywallOffer(it) }

    /**
     * Offer types other than InApp, HybridV2 and ShowRoom get a fallback carrying their banner
     * text, unlike load errors, whose fallback has none.
     */
    private suspend fun handleProductOffer(productOffer: ProductOffer) =
        when (productOffer) {
            is InApp -> handleInAppProductOffer(productOffer)
            is HybridV2 -> PaywallOffer.HybridV2(productOffer = productOffer)
            is ShowRoom -> PaywallOffer.ShowRoom(productOffer = productOffer)
            else -> paywallOfferFallbackFactory.create(productOffer.bannerText)
        }

    /**
     * A failed discount lookup falls back to the default offer instead of propagating the error.
     */
    private suspend fun handleInAppProductOffer(productOffer: InApp) =
        when (val paywallResult = getDiscountedInAppPaywallUseCase(productOffer)) {
            is Result.Error -> paywallOfferFallbackFactory.create()
            is Result.Success -> paywallResult.data
        }
}
