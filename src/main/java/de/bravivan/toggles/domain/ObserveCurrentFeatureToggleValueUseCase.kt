/*
 * Merges two cached sources into one live on/off value for a feature toggle, with a debug override
 * on top. Both inputs go through combine. Nothing is emitted until each input has emitted once.
 * After that, every change of either input yields a new value.
 */
package de.bravivan.toggles.domain

import buildconfig.BuildConfigWrapper
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Flow counterpart of [GetCurrentFeatureToggleValueUseCase]: emits again whenever the cached
 * configuration status or the cached user configuration changes.
 */
internal class ObserveCurrentFeatureToggleValueUseCase(
    private val debugToggleRepository: DebugToggleRepository,
    private val observeUserConfigurationFromCache: ObserveUserConfigurationFromCacheUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val observeConfigurationStatusFromCacheUseCase: ObserveConfigurationStatusFromCacheUseCase
) {
    operator fun invoke(toggle: FeatureToggle): Flow<Boolean> {
        // A toggle that needs login ignores the configuration status: the constant false leaves
        // the user configuration as its only source.
        val configurationStatus = if (toggle.requiresUserLogin) {
            flowOf(false)
        } else {
            observeConfigurationStatusFromCacheUseCase(toggle)
        }
        val userConfigurationValue = observeUserConfigurationFromCache().map { userConfiguration ->
            userConfiguration.get(toggle.key, toggle.defaultValue)
        }
        // The toggle is on if either source is on, e.g. status false and user value true give
        // true.
        return combine(configurationStatus, userConfigurationValue) { isStatusOn, userValue ->
            val isToggleOn = isStatusOn || userValue
            if (buildConfigWrapper.isDebug()) {
                // The overwrite is read only when an input emits, so changing the overwrite alone
                // emits nothing. A null overwrite falls back to the combined value.
                debugToggleRepository.getToggleOverwriteValue(toggle.key) ?: isToggleOn
            } else {
                isToggleOn
            }
        }
    }
}
