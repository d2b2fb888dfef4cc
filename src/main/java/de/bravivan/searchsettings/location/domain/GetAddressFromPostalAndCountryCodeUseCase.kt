/*
 * Looks up an address for a postal code within a country by handing both to the location settings
 * repository.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.location.domain.model.AddressResult

class GetAddressFromPostalAndCountryCodeUseCase(private val locationSettingsRepository: LocationSettingsRepository) {
    suspend operator fun invoke(postalCode: String, countryCode: String): AddressResult =
        locationSettingsRepository.getAddressFromPostalAndCountryCode(postalCode, countryCode)
}
