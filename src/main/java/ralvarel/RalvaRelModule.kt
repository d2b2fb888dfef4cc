/*
 * Dagger module that provides RalvaRelApi as a Retrofit proxy. The @Provides method sits in a
 * companion object because the module is an interface.
 */
package ralvarel

import dagger.Module
import dagger.Provides
import de.bravivan.ralvarel.common.data.api.RalvaRelApi
import retrofit2.Retrofit

@Module
interface RalvaRelModule {
    companion object Provider {
        @Provides
        fun provideRalvaRelApi(retrofit: Retrofit): RalvaRelApi {
            return retrofit.create(RalvaRelApi::class.java)
        }
    }
}
