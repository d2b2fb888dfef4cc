/*
 * Builds the DordeRiaApi client by having the given Retrofit instance implement that interface.
 */
package app.dorderia

import de.bravivan.dorderia.data.remote.api.DordeRiaApi
import retrofit2.Retrofit

class DordeRiaApiModule {
    fun provideDordeRiaApi(retrofit: Retrofit): DordeRiaApi =
        retrofit.create(DordeRiaApi::class.java)
}
