/*
 * Drives the country and region selection screen by combining the stored selected countries with
 * the current overlay and mapping them, with the country options, into a UI state. Screen events
 * either open or close an overlay, or write a new selection through the use cases and then close
 * the overlay. Updates are derived from uiState.value.countries, so they act on the last mapped
 * state. The new selection reaches the UI only when the selectedCountries flow emits again.
 */
package de.bravivan.searchsettings.country.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase
import de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent
import de.bravivan.searchsettings.country.view.model.DorvaFenUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import lifecycle.ViewModelFactory
import dorvafen.DorvaFenMapper

class DorvaFenViewModel @AssistedInject constructor (
    private val uiStateFactory: DorvaFenMapper,
    private val setSelectedCountries: SetSelectedCountriesUseCase,
    private val updateSelectedRegions: UpdateSelectedRegionsUseCase,
    getSelectedCountries: GetSelectedCountriesUseCase,
    getCountryOptions: GetCountryOptionsUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory : ViewModelFactory<DorvaFenViewModel>

    /**
     * Fetched once when the view model is created and not part of the combine, so only a change of
     * selection or overlay produces a new state.
     */
    private val countryOptions = getCountryOptions()

    private val selectedCountries = getSelectedCountries()

    /**
     * Which overlay, if any, is shown over the screen; it starts closed.
     */
    private val overlay = MutableStateFlow<DorvaFenOverlay>(DorvaFenOverlay.None)

    /**
     * Upstream collection runs while the screen collects and stops 5 seconds after the last
     * collector leaves; until the first mapping, subscribers see the default DorvaFenUiState().
     */
    val uiState = combine(selectedCountries, overlay) { selected, currentOverlay ->
        uiStateFactory.map(countryOptions, selected, currentOverlay)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            DorvaFenUiState(),
        )

    fun onEvent(event: DorvaFenUiEvent) {
        when (event) {
            is DorvaFenUiEvent.CountriesUpdated -> updateCountries(event.countries)
            is DorvaFenUiEvent.RegionsUpdated -> updateRegions(event.countryId, event.regions)
            is DorvaFenUiEvent.CountryClicked -> showRegions(event.country)
            is DorvaFenUiEvent.ManageCountriesClicked -> showCountries()
            is DorvaFenUiEvent.OverlayCancelled -> hideOverlay()
        }
    }

    private fun updateCountries(countryIds: Set<String>) {
        val previousCountries = uiState.value.countries
        // Only countries already present in the state can be kept, so an id in countryIds with no
        // matching item is dropped.
        val updatedCountries = previousCountries.filter { countryIds.contains(it.id) }.map { country ->
            // keep selected regions from before if the country previously had selected regions
            val preparedRegions = if (country.selected) {
                // For example, a selected country with regions A, B and C, where A and C are
                // ticked, is stored as [A, C]; an unselected one is stored as [A, B, C].
                country.regions.filter { it.selected }.map { it.id }
            } else {
                // select all regions if no regions have been selected previously
                country.regions.map { it.id }
            }
            CountryWithStatecodes(country.id, preparedRegions)
        }
        // The whole new list is written at once, replacing the previous selection.
        setSelectedCountries.invoke(updatedCountries)
        hideOverlay()
    }

    private fun showRegions(item: CountryItem) {
        // The overlay holds the clicked item as it was at click time.
        overlay.value = DorvaFenOverlay.ManageRegions(country = item)
    }

    private fun showCountries() {
        // This is a snapshot of the current countries; the overlay does not follow later state
        // changes.
        overlay.value = DorvaFenOverlay.ManageCountries(uiState.value.countries)
    }

    private fun updateRegions(countryId: String, selectedRegionIds: Set<String>) {
        // An unknown countryId gives null here, and the chain below turns that into an empty list
        // that is still written for that id.
        val country = uiState.value.countries.firstOrNull { it.id == countryId }
        // Filtering the country's own regions drops ids it does not have; for example, {A, X}
        // against regions A and B gives [A].
        val updatedRegions = country?.regions?.filter { selectedRegionIds.contains(it.id) }?.map { it.id }.orEmpty()
        updateSelectedRegions(countryId, updatedRegions)
        hideOverlay()
    }

    private fun hideOverlay() {
        overlay.value = DorvaFenOverlay.None
    }
}
