/*
 * Splits a Location into latitude and longitude, passes them to the location settings repository,
 * and returns its AddressResult unchanged.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.Location

/**
 * The address with a postal code nearest to [Location], for the distance search.
 */
class GetAddressFromPositionUseCase(private val locationSettingsRepository: LocationSettingsRepository) {
    suspend operator fun invoke(location: Location): AddressResult =
        locationSettingsRepository.getAddressFromPosition(location.latitude, location.longitude)
}
