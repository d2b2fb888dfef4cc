/*
 * Builds the supported-versions API client from the given Retrofit instance, so the client shares
 * that instance's configuration.
 */
package app.appupdate

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi
import retrofit2.Retrofit

internal class SupportedAppVersionsApiModule {

    fun provideSupportedAppVersionsApi(retrofit: Retrofit): SupportedAppVersionsApi =
        retrofit.create(SupportedAppVersionsApi::class.java)
}
