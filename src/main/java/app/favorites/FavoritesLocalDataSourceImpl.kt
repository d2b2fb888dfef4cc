/*
 * Backs the favorites source with FavoriteDao. Writes map responses to entities, and reads map
 * entities to domain favorites. reset clears storage asynchronously on the injected scope.
 */
package app.favorites

import mapper.Mapper
import app.reset.Resettable
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoritesLocalDataSourceImpl(
    private val coroutineScope: CoroutineScope,

    private val dao: FavoriteDao,
    private val favoriteResponseToFavoriteEntityMapper: Mapper<FavoriteResponse, FavoriteEntity>,
    private val favoriteEntityToFavoriteMapper: Mapper<FavoriteEntity, Favorite>,
) : FavoritesDataSource, Resettable {

    override suspend fun saveFavorites(favorites: List<FavoriteResponse>) {
        // Goes through replaceAll, so existing rows are deleted first and the mapped list becomes
        // the whole contents; an empty list leaves storage empty.
        dao.replaceAll(favorites.map(favoriteResponseToFavoriteEntityMapper::map))
    }

    override fun getFavorites(): Flow<List<Favorite>> =
        dao.getAll().map { entities -> entities.map { entity -> favoriteEntityToFavoriteMapper.map(entity) } }

    override suspend fun replaceFavorites(favorites: List<FavoriteResponse>) {
        // Only inserts the mapped entities, so rows already stored are kept.
        dao.insertAll(favorites.map(favoriteResponseToFavoriteEntityMapper::map))
    }

    override suspend fun deleteFavoriteById(id: String) = dao.deleteFavoriteById(id)

    override suspend fun removeFavorite(id: String) = dao.removeFavorite(id)

    override fun reset() {
        // Fire-and-forget: reset returns before deleteAll runs, and the deletion happens only if
        // the scope is still active.
        coroutineScope.launch {
            dao.deleteAll()
        }
    }
}
