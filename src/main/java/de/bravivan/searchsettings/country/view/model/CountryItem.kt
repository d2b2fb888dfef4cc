package de.bravivan.searchsettings.country.view.model

/**
 * A country of the region search; [regionName] sums up its searched regions.
 */
data class CountryItem(
    val id: String,
    val name: String,
    val regionName: String,
    val selected: Boolean,
    val regions: List<RegionItem>,
)
