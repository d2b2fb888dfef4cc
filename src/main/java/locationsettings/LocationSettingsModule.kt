/*
 * Supplies location settings dependencies from a companion object: an API built by Retrofit and a
 * fused location client from Google Play services.
 */
package locationsettings

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi
import retrofit2.Retrofit

abstract class LocationSettingsModule {

    companion object LocationSettingsProviders {

        fun provideLocationSettingsApi(retrofit: Retrofit): LocationSettingsApi {
            // Retrofit generates the implementation from the interface's annotations. Each call
            // returns a new proxy.
            return retrofit.create(LocationSettingsApi::class.java)
        }

        fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(context)
        }
    }
}
