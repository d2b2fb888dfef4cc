/*
 * Has the given Retrofit instance create the CompatibilityCheckApi implementation, and the named
 * companion lets callers reach this function through CompatibilityCheckModule itself.
 */
package compatibility

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi
import retrofit2.Retrofit

internal interface CompatibilityCheckModule {

    companion object CompatibilityCheckApiProvider {
        fun provideCompatibilityCheckApi(retrofit: Retrofit): CompatibilityCheckApi {
            return retrofit.create(CompatibilityCheckApi::class.java)
        }
    }
}
