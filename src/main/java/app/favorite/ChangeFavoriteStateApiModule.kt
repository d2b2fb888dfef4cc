/*
 * Provides the favorite-state API as an implementation that Retrofit generates from the
 * ChangeFavoriteStateApi interface.
 */
package app.favorite

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi
import retrofit2.Retrofit

class ChangeFavoriteStateApiModule {
    fun provideChangeFavoriteStateApi(retrofit: Retrofit): ChangeFavoriteStateApi =
        retrofit.create(ChangeFavoriteStateApi::class.java)
}
