/*
 * The defaults give an empty country list with no chooser open.
 */
package de.bravivan.searchsettings.country.view.model

data class DorvaFenUiState(
    val countries: List<CountryItem> = emptyList(),
    val dorvaFenOverlay: DorvaFenOverlay = DorvaFenOverlay.None,
)
