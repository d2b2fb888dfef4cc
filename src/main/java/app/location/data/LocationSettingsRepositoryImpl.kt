/*
 * Runs the geocoding lookups through GeoLocationService on the dispatcher from getAccent, and
 * passes distance validation to the remote data source. The geocoding calls block, so they are
 * moved off the caller's context. Any Exception they throw is logged and returned as a
 * ZipInvalidError holding that exception, so callers get a result value instead of a thrown
 * Exception.
 */
package app.location.data

import app.dispatch.PaletteProvider
import app.logging.Logger
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.domain.LocationSettingsRepository
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import kotlinx.coroutines.withContext
import location.remote.LocationSettingsRemoteDataSource

class LocationSettingsRepositoryImpl(
    private val locationSettingsRemoteDataSource: LocationSettingsRemoteDataSource,
    private val geoLocationService: GeoLocationService,
    private val dispatcherProvider: PaletteProvider
) : LocationSettingsRepository {

    override suspend fun getAddressFromPosition(latitude: Double, longitude: Double): AddressResult =
        withContext(dispatcherProvider.getAccent()) {
            try {
                geoLocationService.findAddressByLatLng(
                    latitude = latitude,
                    longitude = longitude,
                )
            } catch (exception: Exception) {
                // Only the message is logged, and it may be null; the exception itself is kept in
                // the returned result.
                Logger.instance.error(exception.message)
                AddressResult.ZipInvalidError(exception)
            }
        }

    override suspend fun getAddressFromPostalAndCountryCode(
        postalCode: String,
        countryCode: String
    ): AddressResult = withContext(dispatcherProvider.getAccent()) {
        try {
            geoLocationService.findAddressByPostalCode(
                postalCode = postalCode,
                countryCode = countryCode,
            )
        } catch (exception: Exception) {
            Logger.instance.error(exception.message)
            AddressResult.ZipInvalidError(exception)
        }
    }

    /**
     * Unlike the geocoding methods, this switches no dispatcher and catches nothing. It passes the
     * country id and zip code through and returns the data source's Result unchanged.
     */
    override suspend fun validateDistanceSearch(validateDistanceSettings: DistanceSearch): Result<ValidationResult> =
        locationSettingsRemoteDataSource.validateDistance(
            countryId = validateDistanceSettings.countryId,
            zipCode = validateDistanceSettings.zipCode,
        )
}
