/*
 * One region row of a country, with whether it is searched.
 */
package de.bravivan.searchsettings.country.view.model

data class RegionItem(
    val id: String,
    val name: String,
    val selected: Boolean,
)
