/*
 * Declares storage operations for favorite entities; getAll exposes the stored list as a Flow, and
 * replaceAll runs deleteAll and then insertAll.
 */
package app.favorites

import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import kotlinx.coroutines.flow.Flow

interface FavoriteDao {

    fun getAll(): Flow<List<FavoriteEntity>>

    suspend fun insertAll(favorites: List<FavoriteEntity>)

    suspend fun deleteAll()

    suspend fun deleteFavoriteById(id: String)

    suspend fun removeFavorite(id: String)

    // Clears all stored favorites before inserting the given ones.
    suspend fun replaceAll(list: List<FavoriteEntity>) {

        deleteAll()
        return insertAll(list)
    }
}
