/*
 * Looks up geocoded addresses for coordinates or for a postal code, and accepts only addresses
 * that have a postal code. Coordinate lookups also need a country allowed for distance search, and
 * postal code lookups need the country the caller gave. Geocoder calls here block the calling
 * thread.
 */
package app.location.data

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.location.domain.model.AddressResult

class GeoLocationService(
    private val countryNameResolver: CountryNameResolver,
    private val geocoderFactory: GeocoderFactory,
    private val searchOptionsRepository: SearchOptionsRepository
) {

    fun findAddressByLatLng(latitude: Double, longitude: Double): AddressResult {
        val sourceLatLng = LatLng(latitude, longitude)
        // Up to 5 candidates are fetched, those without a postal code are dropped, and a null list
        // counts as empty.
        val addresses: List<Address> = geocoderFactory.createGeocoder().getFromLocation(
            sourceLatLng.latitude, sourceLatLng.longitude, 5
        )?.asSequence()?.filter { isNotNullOrEmpty(it.postalCode) }?.toList() ?: emptyList()

        if (!addresses.isEmpty()) {
            // The first candidate in an allowed country wins; if candidates had postal codes but
            // none is allowed, the result is CountryInvalidError rather than ZipInvalidError.
            return addresses.firstOrNull { searchOptionsRepository.isCountryAvailableForDistanceSearch(it.countryCode) }?.let {
                    address -> AddressResult.Success(address)
            } ?: AddressResult.CountryInvalidError()
        }
        return AddressResult.ZipInvalidError()
    }

    fun findAddressByPostalCode(postalCode: String, countryCode: String): AddressResult {
        val countryName = countryNameResolver.getCountryDisplayName(countryCode)
        val locale = countryNameResolver.getLocaleForCountry(countryCode)

        // The query joins the code and the native country name, for example "10115,Deutschland"
        // for DE. The first of up to 5 results whose country code matches, ignoring case, and that
        // has coordinates and a postal code is returned.
        geocoderFactory.createGeocoderForLocale(locale).getFromLocationName("$postalCode,$countryName", 5)?.forEach { address ->
            if (countryCode.equals(address.countryCode, true)) {
                if (isValidAddress(address)) {
                    return AddressResult.Success(address)
                }
            }
        }
        return AddressResult.ZipInvalidError()
    }

    private fun isValidAddress(address: Address) =
        address.hasLatitude() && address.hasLongitude() && isNotNullOrEmpty(address.postalCode)

    private fun isNotNullOrEmpty(string: String?): Boolean {
        return string.isNullOrEmpty().not()
    }
}
