/*
 * Answers whether a toggle is on, picking the value source by toggle type: debug toggles and
 * feature toggles each have their own current-value use case. Toggles marked stable for the
 * session keep the first value read, which is stored in the session repository and returned on
 * later calls. All other toggles are re-evaluated on every call.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

internal class IsFeatureEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase,
    private val getCurrentFeatureToggleValue: GetCurrentFeatureToggleValueUseCase,
    private val toggleSessionRepository: ToggleSessionRepository
) : IsFeatureEnabledUseCase {

    override suspend operator fun invoke(toggle: Toggle): Boolean {
        val currentValueUseCase = when (toggle) {
            is DebugToggle -> getCurrentDebugToggleValue
            is FeatureToggle -> getCurrentFeatureToggleValue
        }

        return if (toggle.stableForSession) {
            // The current value is computed even on a cache hit, where it is then discarded.
            val currentValue = currentValueUseCase.invoke(toggle)
            getSessionToggleValue(toggle, currentValue)
        } else {
            currentValueUseCase.invoke(toggle)
        }
    }

    // Returns the value cached for this session, or caches and returns the given value
    private fun getSessionToggleValue(toggle: Toggle, defaultValue: Boolean): Boolean {
        // Locking on the toggle instance makes the cache check and store atomic, so concurrent
        // first calls sharing that instance store only one value.
        synchronized(toggle) {
            val result = toggleSessionRepository.getCachedValue(toggle.key)
            return when (result) {
                is ToggleSessionCacheResult.CacheHit -> result.value
                is ToggleSessionCacheResult.CacheMiss -> {
                    toggleSessionRepository.storeValue(toggle.key, defaultValue)
                    defaultValue
                }
            }
        }
    }
}
