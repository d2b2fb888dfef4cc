package de.bravivan.searchsettings.core.domain.model

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Not in the tree; written from LocationSettingsMapper: a country of the distance search, its
 * name (may be missing) and its map bounds.
 */
data class DistanceSearchCountryOption(
    val name: String?,
    val countryId: String,
    val bounds: LatLngBounds?,
)
