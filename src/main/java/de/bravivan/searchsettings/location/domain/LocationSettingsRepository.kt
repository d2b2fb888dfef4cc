/*
 * Location lookups and distance-search validation for the location settings: the address calls
 * report failure as AddressResult variants, while validation wraps its answer in Result.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValidationResult

interface LocationSettingsRepository {
    suspend fun getAddressFromPosition(latitude: Double, longitude: Double): AddressResult

    suspend fun getAddressFromPostalAndCountryCode(postalCode: String, countryCode: String): AddressResult

    suspend fun validateDistanceSearch(validateDistanceSettings: DistanceSearch): Result<ValidationResult>
}
