package de.bravivan.searchsettings.location.data.local.model

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Not in the tree; written from CountryOptionEntityJsonAdapter: a stored distance-search country,
 * its map bounds and the length of its postal codes.
 */
data class CountryOptionEntity(
    val countryId: String,
    val bounds: LatLngBounds?,
    val zipCodeLength: Int?,
)
