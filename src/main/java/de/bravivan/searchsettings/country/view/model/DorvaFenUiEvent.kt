/*
 * Events of the DorvaFen screen; chooser results come as sets of ids, so each chosen id appears
 * only once.
 */
package de.bravivan.searchsettings.country.view.model

sealed interface DorvaFenUiEvent {
    /** The countries chosen in the country chooser, by id. */
    data class CountriesUpdated(val countries: Set<String>) : DorvaFenUiEvent

    /** The regions chosen for one country, by id. */
    data class RegionsUpdated(val countryId: String, val regions: Set<String>) : DorvaFenUiEvent

    data class CountryClicked(val country: CountryItem) : DorvaFenUiEvent

    data object ManageCountriesClicked : DorvaFenUiEvent

    data object OverlayCancelled : DorvaFenUiEvent
}
