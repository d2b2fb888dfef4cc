/*
 * Returns a new MatchProfileDataSource as the favorites list directions factory on each call.
 */
package app.matchprofile

import app.navigation4.FavoritesListDirectionsFactory

object MatchProfileModule {
    fun provideMatchProfileDataSource(): FavoritesListDirectionsFactory {
        return MatchProfileDataSource()
    }
}
