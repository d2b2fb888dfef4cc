/*
 * Dagger module supplying RemovePartnerApi by having the injected Retrofit generate its
 * implementation; the companion hosts the provider.
 */
package removepartner

import dagger.Module
import dagger.Provides
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import retrofit2.Retrofit

@Module
abstract class RemovePartnerApiModule {

    companion object {

        @Provides
        fun createApi(retrofit: Retrofit): RemovePartnerApi {
            return retrofit.create(RemovePartnerApi::class.java)
        }
    }
}
