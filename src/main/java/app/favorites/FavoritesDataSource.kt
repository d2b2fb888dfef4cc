/*
 * Defines the favorites source contract: reads return domain Favorite lists as a Flow, writes take
 * remote FavoriteResponse items, and deletions take String ids.
 */
package app.favorites

import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import kotlinx.coroutines.flow.Flow

interface FavoritesDataSource {
    fun getFavorites(): Flow<List<Favorite>>

    suspend fun saveFavorites(favorites: List<FavoriteResponse>)

     suspend fun replaceFavorites(favorites: List<FavoriteResponse>)

    suspend fun deleteFavoriteById(id: String)

    suspend fun removeFavorite(id: String)
}
