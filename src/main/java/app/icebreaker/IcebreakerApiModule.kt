/*
 * Builds the IcebreakerApi service by letting the supplied Retrofit instance create its
 * implementation.
 */
package app.icebreaker

import de.bravivan.icebreaker.core.data.remote.IcebreakerApi
import retrofit2.Retrofit

abstract class IcebreakerApiModule {
    companion object {

        fun provideIcebreakerApi(retrofit: Retrofit): IcebreakerApi = retrofit.create(IcebreakerApi::class.java)

    }
}
