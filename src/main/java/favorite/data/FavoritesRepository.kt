/*
 * Serves favorites as a paging source: fetchPage reads a page from the remote source, clearAndSave
 * and savePage write that page's favorites into the local store, and sourceOfTruth exposes the
 * local store as a Flow. The local store is therefore what observers see, and the remote source
 * only feeds it. The listener callbacks keep the local store in step with outside events. An added
 * favorite triggers a reload of the first page into the store. Removals and unlocks delete the
 * matching entry locally, with no remote call.
 */
package favorite.data

import app.favorites.FavoritesDataSource
import de.bravivan.contract.quatevel.domain.usecase.NotifyFavoriteRepositoryOnQuateVel
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import favorites.remote.FavoritesRemoteDataSource
import kotlinx.coroutines.flow.Flow

class FavoritesRepository(
    private val favoritesRemoteDataSource: FavoritesRemoteDataSource,
    private val favoritesLocalDataSource: FavoritesDataSource,
) : NotifyFavoriteRepositoryOnQuateVel,
    OnPartnerRemovedListener,
    OnFavoriteStateChangedListener,
    de.bravivan.contract.paging.domain.PagingSource<
        de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse,
        de.bravivan.aldarex.favorite.domain.model.Favorite
    > {

    // Passes the page's favorites to saveFavorites.
    override suspend fun clearAndSave(response: de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse) {
        favoritesLocalDataSource.saveFavorites(response.favorites)
    }

    // Passes the page's favorites to replaceFavorites.
    override suspend fun savePage(response: de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse) {
        favoritesLocalDataSource.replaceFavorites(response.favorites)
    }

    override suspend fun fetchPage(key: Long?): Result<
        de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
        > {
        // A null key starts at page 0, and a Long key is cut to Int, so key 3L requests page 3.
        val pageIndex = key?.toInt() ?: 0
        // Fixed page size for favorites.
        val pageSize = 20

        return favoritesRemoteDataSource.getFavoritesPage(
            page = pageIndex,
            pageSize = pageSize
        )
    }

    override suspend fun onFavoriteAdded(favoriteId: String) {
        // Reload the first page and replace the stored favorites with it
        val result = fetchPage(0L)
        // A non-success result stores nothing, so the local list stays as it was.
        if (result is Result.Success) {
            clearAndSave(result.data)
        }
    }

    override suspend fun onFavoriteRemoved(favoriteId: String) {
        favoritesLocalDataSource.removeFavorite(favoriteId)
    }

    override suspend fun onPartnerRemoved(partnerId: String) {
        // The partner id is used directly as the favorite id to remove.
        favoritesLocalDataSource.removeFavorite(partnerId)
    }

    override suspend fun onProfileUnlocked(profileId: String) {
        // Uses deleteFavoriteById, not removeFavorite as the other removal callbacks do.
        favoritesLocalDataSource.deleteFavoriteById(profileId)
    }

    override fun sourceOfTruth(): Flow<List<de.bravivan.aldarex.favorite.domain.model.Favorite>> =
        favoritesLocalDataSource.getFavorites()
}
