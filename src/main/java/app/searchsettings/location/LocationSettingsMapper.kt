/*
 * Turns the user's location-settings input, plus the available countries, distance ranges and
 * permission, into a UI state for the location settings screen. map is the entry point: it returns
 * Empty unless both a location and a permission are present, and otherwise buildContent assembles
 * a Content state. Distance labels are built through the injected DistanceRangeFormatter, and the
 * chosen range is reported as an index into the list of available ranges together with the highest
 * index.
 */
package app.searchsettings.location

import com.google.android.gms.maps.model.LatLng
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.searchsettings.core.domain.model.DistanceSearchCountryOption
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import de.bravivan.searchsettings.location.view.model.CountryOption
import de.bravivan.searchsettings.location.view.model.LocationSettingsData
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import app.distance.settings.DistanceRangeFormatter

internal class LocationSettingsMapper(private val distanceConverter: DistanceRangeFormatter) {

    private fun buildContent(
        countryOptions: List<DistanceSearchCountryOption>,
        userInput: LocationSettingsData,
        availableDistanceRanges: List<DistanceRange>,
        permission: DistanceSearchPermission,
        it: LatLng
    ): LocationSettingsUiState.Content {
        // A country without a name uses its id as its label, so every option has text to show.
        val countries = countryOptions.map { CountryOption(
            it.name ?: it.countryId,
            it.countryId,
            it.bounds) }
        // Case-insensitive match on id, so an input of "ab" selects an option with id "AB"; null
        // when no option matches.
        val selectedCountry = countries.find { it.id.equals(userInput.countryId, ignoreCase = true) }

        val distance = userInput.currentDistance
        val distanceFormatted = distance.range.toCurrentDistanceRepresentation()
        // A range not in the list gives indexOf -1, which is clamped to 0 so the first position is
        // reported instead.
        val index = availableDistanceRanges.indexOf(distance.range).coerceAtLeast(0)
        // Highest valid index, kept at least 1: four ranges give 3, while one range or an empty
        // list still gives 1.
        val maxDistanceIndex = (availableDistanceRanges.size - 1).coerceAtLeast(1)
        val dropdownExpanded = userInput.dropdownExpanded
        val zip = userInput.zip
        val radius = userInput.currentDistance.radius
        val locationBounds = userInput.locationBounds

        return LocationSettingsUiState.Content(
            currentLocation = it,
            locationBounds = locationBounds,
            zip = zip,
            country = selectedCountry,
            countryOptions = countries,
            currentDistance = radius,
            currentDistanceFormatted = distanceFormatted,
            currentDistanceRange = index,
            maxDistanceRange = maxDistanceIndex,
            dropdownExpanded = dropdownExpanded,
            distanceSearchPermission = permission
        )
    }

    fun map(userInput: LocationSettingsData, countryOptions: List<DistanceSearchCountryOption>, availableDistanceRanges: List<DistanceRange>, permission: DistanceSearchPermission?): LocationSettingsUiState {
        // Both checks are needed; the non-null location reaches buildContent as its LatLng
        // parameter through a smart cast.
        val intermediate: LocationSettingsUiState = if (userInput.location != null && permission != null) {
            buildContent(countryOptions, userInput, availableDistanceRanges, permission, userInput.location)
        } else {
            LocationSettingsUiState.Empty
        }
        return intermediate
    }

    /**
     * Label is the range's prefix followed by the formatter's text for the range's unit value.
     */
    private fun DistanceRange.toCurrentDistanceRepresentation() = run {
        val unitValue = distanceConverter.toUnitValue(this)
        "${prefix}${distanceConverter.formatDistance(unitValue)}"
    }
}
