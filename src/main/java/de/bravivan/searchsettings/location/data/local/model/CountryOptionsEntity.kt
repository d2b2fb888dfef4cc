package de.bravivan.searchsettings.location.data.local.model

/**
 * Not in the tree; written from CountryOptionsEntityJsonAdapter: the stored distance-search
 * countries.
 */
data class CountryOptionsEntity(
    val countryOptions: List<CountryOptionEntity>,
)
