/*
 * Resolves a toggle's effective value in up to three steps. First, feature toggles that need no
 * login use their cached configuration status. Next comes the cached user configuration. Last, in
 * debug builds only, a debug overwrite wins when it is present.
 */
package de.bravivan.toggles.domain

import buildconfig.BuildConfigWrapper
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

internal class GetCurrentFeatureToggleValueUseCase constructor(
    private val debugToggleRepository: DebugToggleRepository,
    private val getUserConfigurationFromCache: GetUserConfigurationFromCacheUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val getConfigurationStatusFromCacheUseCase: GetConfigurationStatusFromCacheUseCase
) : GetCurrentToggleValueUseCase {

    override suspend operator fun invoke(toggle: Toggle): Boolean {
        var isToggleOn = false
        if (toggle is FeatureToggle) {
            if (!toggle.requiresUserLogin) {
                isToggleOn = getConfigurationStatusFromCacheUseCase(toggle)
            }
        }

        // A false status, or a toggle that skipped the first step, falls through to the user
        // configuration with the toggle's default. A true status skips that lookup.
        if (!isToggleOn) {
            isToggleOn =
                getUserConfigurationFromCache().get(toggle.key, toggle.defaultValue)
        }

        // Debug builds may overwrite the toggle value
        return if (buildConfigWrapper.isDebug()) {
            val matchingDebugToggleValue =
                debugToggleRepository.getToggleOverwriteValue(toggle.key)
            // A null overwrite means none is set, so the computed value stays.
            matchingDebugToggleValue ?: isToggleOn
        } else {
            isToggleOn
        }
    }
}
