/*
 * Asks the toggle use case on every call, so the answer follows the toggle's state at that moment.
 */
package app.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle
import java.util.concurrent.TimeUnit

/**
 * How long a loaded paywall offer is kept: 1 minute with the short cache times toggle, else 20
 * minutes, as the chat list cache.
 */
class PaywallOfferCacheTimeProvider(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : CacheTimeProvider {
    /**
     * Toggle on gives 60,000 ms; toggle off gives 1,200,000 ms.
     */
    override suspend fun getCacheDuration(): Long =
        if (isFeatureEnabledUseCase(UseShortCacheTimesToggle)) TimeUnit.MINUTES.toMillis(1) else TimeUnit.MINUTES.toMillis(20)
}
