/*
 * Dagger module that supplies QuateVelApi by having the injected Retrofit instance generate an
 * implementation; the provider sits in the companion object, so no module instance is needed.
 */
package app.quatevel

import dagger.Module
import dagger.Provides
import de.bravivan.quatevel.data.api.QuateVelApi
import retrofit2.Retrofit

@Module
abstract class QuateVelApiModule {

    companion object {
        @Provides
        fun provideQuateVelApi(retrofit: Retrofit): QuateVelApi {
            return retrofit.create(QuateVelApi::class.java)
        }
    }
}
