/*
 * Builds the registration remote API by having the supplied Retrofit instance generate its
 * implementation.
 */
package registration.di

import de.bravivan.messenger.registration.data.remote.RegistrationApi
import retrofit2.Retrofit

class RegistrationApiProvider {

    fun createRegistrationApi(retrofit: Retrofit): RegistrationApi =
            retrofit.create(RegistrationApi::class.java)
}
