/*
 * Creates Android Geocoder instances from the held Context, either with the default locale or with
 * a given one.
 */
package app.location.data

import android.content.Context
import android.location.Geocoder
import java.util.Locale

class GeocoderFactory(private val context: Context) {

    fun createGeocoder(): Geocoder {
        return Geocoder(context)
    }

    fun createGeocoderForLocale(locale: Locale): Geocoder {
        return Geocoder(context, locale)
    }
}
