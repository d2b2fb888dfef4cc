/*
 * Provides the UserGenderApi client, which the supplied Retrofit instance implements from the
 * interface.
 */
package app.settings.gender

import de.bravivan.settings.profilesettings.data.api.UserGenderApi
import retrofit2.Retrofit

class UserGenderApiModule {

    fun provideUserGenderApi(retrofit: Retrofit): UserGenderApi {
        return retrofit.create(UserGenderApi::class.java)
    }
}
