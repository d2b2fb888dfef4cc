/*
 * Builds per-country views of one feature toggle from three sources: the toggle definition in the
 * injected set, the debug override stored for each country, and the configured default for each
 * country. Lookups run one country after another.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.core.models.Result
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.debugtoogle.domain.model.ToggleWithValues
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

internal class GetCountryToggleValuesUseCaseImpl (
    private val debugToggleRepository: DebugToggleRepository,
    private val configurationRepository: ConfigurationRepository,
    private val features: Set<Toggle>,
): GetCountryToggleValuesUseCase {
    override suspend fun invoke(key: String, countryCodes: List<String>): List<Pair<String, ToggleWithValues?>> {
        // Throws IllegalArgumentException when no toggle in the set has this key.
        val toggle = requireNotNull(features.firstOrNull { it.key == key })
        // Output keeps input order and duplicates, so [a, b] yields [(a, …), (b, …)].
        return countryCodes.map {
            // A failed configuration lookup falls back to the toggle's own defaultValue.
            it to ToggleWithValues(
                toggle = toggle,
                countryOverride = debugToggleRepository.getToggleByCountry(key, it),
                default = when (val configurationByCountry = configurationRepository.getConfigurationByCountry(key, it)) {
                    is Result.Success -> configurationByCountry.data.isEnabled
                    is Result.Error -> toggle.defaultValue
                },
            )
        }
    }
}
