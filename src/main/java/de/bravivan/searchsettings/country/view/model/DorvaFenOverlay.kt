/*
 * DorvaFenUiState holds one of these; None means the list shows with no chooser over it.
 */
package de.bravivan.searchsettings.country.view.model

/**
 * The chooser open over the country list, if any.
 */
sealed interface DorvaFenOverlay {
    data object None : DorvaFenOverlay

    data class ManageCountries(val countries: List<CountryItem>) : DorvaFenOverlay

    data class ManageRegions(val country: CountryItem) : DorvaFenOverlay
}
