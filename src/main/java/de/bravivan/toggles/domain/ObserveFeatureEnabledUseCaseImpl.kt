/*
 * Resolves a toggle to a flow of enabled states: debug toggles emit one current value, feature
 * toggles follow their observed value, and each emission passes through a session cache that pins
 * stable toggles to the first value stored.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ObserveFeatureEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase,
    private val observeCurrentFeatureToggleValue: ObserveCurrentFeatureToggleValueUseCase,
    private val toggleSessionRepository: ToggleSessionRepository,
) : ObserveFeatureEnabledUseCase {

    /**
     * Example: a stable feature toggle that emits true and then false yields true twice, because
     * the second value hits the cache.
     */
    override suspend operator fun invoke(toggle: Toggle): Flow<Boolean> = when (toggle) {
        is DebugToggle -> flowOf(getCurrentDebugToggleValue(toggle))
        is FeatureToggle -> observeCurrentFeatureToggleValue(toggle)
    }.map { value ->
        getSessionToggleValueIfStable(toggle, value)
    }

    // Values of toggles that are stable for the session are cached on first read and reused afterwards.
    private fun getSessionToggleValueIfStable(toggle: Toggle, value: Boolean): Boolean {
        return if (toggle.stableForSession) {
            // Locking on the toggle object makes the read and the store one step, so two
            // collectors of the same toggle object cannot both miss and store different values.
            synchronized(toggle) {
                val cachedValue = toggleSessionRepository.getCachedValue(toggle.key)

                when (cachedValue) {
                    is ToggleSessionCacheResult.CacheHit -> cachedValue.value
                    is ToggleSessionCacheResult.CacheMiss -> value.also {
                        toggleSessionRepository.storeValue(toggle.key, value)
                    }
                }
            }
        } else {
            // Toggles that are not stable for the session pass every emitted value through
            // unchanged.
            value
        }
    }
}
