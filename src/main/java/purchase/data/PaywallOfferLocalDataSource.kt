/*
 * Keeps at most one paywall offer in memory together with its creation time, and hands it out only
 * while it is younger than the duration from cacheTimeProvider.
 */
package purchase.data

import app.usecase.CacheTimeProvider
import reset.Resettable
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import time.TimeProvider

class PaywallOfferLocalDataSource(
    private val timeProvider: TimeProvider,
    private val cacheTimeProvider: CacheTimeProvider,
) : Resettable {
    private sealed class CacheState {
        object Empty : CacheState()
        data class Cached(val paywallOffer: PaywallOffer, val creationTime: Long) : CacheState()
    }

    private var cacheState: CacheState = CacheState.Empty

    private suspend fun isExpired(cached: CacheState.Cached, now: Long): Boolean {
        val cacheDuration = cacheTimeProvider.getCacheDuration()
        // The comparison is strict: with creation 1000 and duration 500, the entry is still valid
        // at now 1500 and expired from 1501 on.
        return cached.creationTime + cacheDuration < now
    }

    suspend fun getPaywallOffer(): PaywallOfferResult {
        val now = timeProvider.now()
        // The local copy allows a smart cast on the sealed state; an expired entry is not cleared
        // but only reported as NotAvailable.
        return when (val cacheState = cacheState) {
            is CacheState.Empty -> PaywallOfferResult.NotAvailable
            is CacheState.Cached -> {
                if (isExpired(cacheState, now)) PaywallOfferResult.NotAvailable
                else PaywallOfferResult.Success(cacheState.paywallOffer)
            }
        }
    }

    fun cachePaywallOffer(paywallOffer: PaywallOffer) {
        val now = timeProvider.now()
        // Each call replaces any earlier offer and restarts its age from now.
        cacheState = CacheState.Cached(paywallOffer, now)
    }

    override fun reset() {
        cacheState = CacheState.Empty
    }
}
