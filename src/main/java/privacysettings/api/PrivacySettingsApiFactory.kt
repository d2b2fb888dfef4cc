/*
 * Builds the PrivacySettingsApi client by handing its interface to the given Retrofit instance,
 * which generates the implementation.
 */
package privacysettings.api

import de.bravivan.tracking.privacysettings.data.remote.api.PrivacySettingsApi
import retrofit2.Retrofit

class PrivacySettingsApiFactory {
    fun createPrivacySettingsApi(retrofit: Retrofit): PrivacySettingsApi {
        return retrofit.create(PrivacySettingsApi::class.java)
    }
}
