/*
 * Checks a country and zip code for distance search through the API and maps a successful response
 * into a domain ValidationResult.
 */
package location.remote

import app.di.factories.ValidationResultMapper
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import network.result.ApiResult

class LocationSettingsRemoteDataSource(private val locationSettingsApi: LocationSettingsApi, private val validationResultResponseToValidationResultMapper: ValidationResultMapper) {

    suspend fun validateDistance(countryId: String, zipCode: String): Result<ValidationResult> {
        // Any ApiResult other than Success becomes an empty Result.Error, so the failure's cause
        // is not passed on.
        return when(val result = locationSettingsApi.validateDistanceSearch(countryId, zipCode)) {
            is ApiResult.Success -> Result.Success(validationResultResponseToValidationResultMapper.map(result.entity))
            else -> Result.Error()
        }
    }
}
