/*
 * Provides the profile visits API as an implementation created by the given Retrofit instance.
 */
package visits.remote

import de.bravivan.partner.visits.data.remote.ProfileVisitsApi
import retrofit2.Retrofit

class ProfileVisitsApiModule {
    fun provideProfileVisitsApi(retrofit: Retrofit): ProfileVisitsApi = retrofit.create(
        ProfileVisitsApi::class.java
    )
}
