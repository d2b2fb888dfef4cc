/*
 * Creates the SyvaLioApi implementation from a supplied Retrofit instance through a companion
 * function.
 */
package app.evretra

import de.bravivan.syvalio.data.SyvaLioApi
import retrofit2.Retrofit

abstract class SyvaLioModule {
    companion object {
        fun provideApi(retrofit: Retrofit): SyvaLioApi {
            return retrofit.create(SyvaLioApi::class.java)
        }
    }
}
