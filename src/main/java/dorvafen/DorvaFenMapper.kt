/*
 * Turns the countries offered for region search and the user's current selection into a UI state.
 * Each offered country becomes a CountryItem whose regions are marked selected or not and carry
 * translated names. Each item also gets a summary label of its chosen regions. The given overlay
 * passes through unchanged.
 */
package dorvafen

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiState
import de.bravivan.searchsettings.country.view.model.RegionItem
import translation.SearchSettingsTranslations

class DorvaFenMapper(private val translator: Translator) {

    fun map(
        availableCountries: List<RegionSearchCountryOption>,
        selectedCountries: List<CountryWithStatecodes>,
        overlay: DorvaFenOverlay,
    ): DorvaFenUiState {
        // The output keeps the order of availableCountries, and selected entries whose id matches
        // no offered country are left out. If two selections share an id, only the first counts.
        val countryList = availableCountries.map { country ->
            val countryState = selectedCountries.find { it.countryId == country.countryCode }

            // A region is selected only when a matching selection exists and lists its code. A
            // missing selection gives false.
            val stateCodes: List<RegionItem> = country.codesOfStates.map { stateCode ->
                RegionItem(
                    id = stateCode,
                    name = translateStateName(stateCode, country),
                    selected = countryState?.codesOfStates?.contains(stateCode) == true,
                )
            }

            // When every region is selected, one summary label replaces the list of region names
            val regionName = if (stateCodes.isNotEmpty() && stateCodes.all { it.selected }) {
                translator.getTranslation(SearchSettingsTranslations.allRegions)
            } else {
                // The selected names are joined with the default ", " separator, so Bavaria and
                // Hesse give "Bavaria, Hesse". With no regions, or none selected, the label is an
                // empty string.
                stateCodes.filter { it.selected }.joinToString(transform = RegionItem::name).trim()
            }

            // selected only checks that a selection entry exists, so a country counts as chosen
            // even with no regions picked. A null name becomes an empty string.
            CountryItem(
                id = country.countryCode,
                name = country.name ?: "",
                regionName = regionName,
                selected = countryState != null,
                regions = stateCodes,
            )
        }
        return DorvaFenUiState(
            countries = countryList,
            dorvaFenOverlay = overlay,
        )
    }

    /**
     * Falls back to the raw code when the country has no state with that code or its translated
     * name is null.
     */
    private fun translateStateName(stateCode: String, country: RegionSearchCountryOption) =
        country.states.firstOrNull { it.stateCode == stateCode }?.translatedStateName ?: stateCode
}
