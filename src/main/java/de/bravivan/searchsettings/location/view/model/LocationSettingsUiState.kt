/*
 * The location screen's state: Empty until content is published, then Content with map position,
 * postal code, countries, slider values and permission.
 */
package de.bravivan.searchsettings.location.view.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission

/**
 * Not in the tree; written from LocationSettingsMapper and LocationSettingsScreen.
 */
sealed interface LocationSettingsUiState {
    /**
     * Stays the state when no search was passed in or no ranges exist, because the view model then
     * never publishes.
     */
    data object Empty : LocationSettingsUiState

    data class Content(
        val currentLocation: LatLng,
        val locationBounds: LatLngBounds?,
        val zip: String,
        val country: CountryOption?,
        val countryOptions: List<CountryOption>,
        val currentDistance: Int,
        val currentDistanceFormatted: String,
        val currentDistanceRange: Int,
        val maxDistanceRange: Int,
        val dropdownExpanded: Boolean,
        val distanceSearchPermission: DistanceSearchPermission,
    ) : LocationSettingsUiState
}
