/*
 * For every toggle in the injected set, records its cached user-configuration value, falling back
 * to the toggle's default, together with its debug overwrite, which may be null.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.debugtoogle.domain.model.ToggleWithValues
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

internal class GetTogglesUseCase(
    private val debugToggleRepository: DebugToggleRepository,
    private val getUserConfigurationFromCache: GetUserConfigurationFromCacheUseCase,
    private val features: Set<Toggle>
) {
    suspend operator fun invoke(): List<ToggleWithValues> {
        val result = mutableListOf<ToggleWithValues>()
        // List order follows the set's iteration order, and an empty set gives an empty list. The
        // cached configuration is fetched again for each toggle.
        features.forEach { feature ->
            val configValue =
                getUserConfigurationFromCache().get(feature.key, feature.defaultValue)
            val overwriteValue =
                debugToggleRepository.getToggleOverwriteValue(feature.key)

            result += ToggleWithValues(
                toggle = feature,
                configValue = configValue,
                overwriteValue = overwriteValue
            )
        }
        return result
    }
}
