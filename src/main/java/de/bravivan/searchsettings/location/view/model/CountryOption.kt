package de.bravivan.searchsettings.location.view.model

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Not in the tree; written from LocationSettingsMapper: a country the distance search offers.
 */
data class CountryOption(
    val name: String,
    val id: String,
    val bounds: LatLngBounds?,
)
