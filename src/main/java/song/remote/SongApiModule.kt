/*
 * Provides the song API by having the given Retrofit instance create its implementation.
 */
package song.remote

import de.bravivan.mysong.data.remote.SongApi
import retrofit2.Retrofit

abstract class SongApiModule {
    companion object {
        fun provideSongApi(retrofit: Retrofit): SongApi {
            return retrofit.create(SongApi::class.java)
        }
    }
}
