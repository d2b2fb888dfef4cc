/*
 * Declares a paged fetch of favorites that reports success or failure as a Result.
 */
package favorites.remote

import de.bravivan.core.models.Result
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse

interface FavoritesRemoteDataSource {
    suspend fun getFavoritesPage(page: Int, pageSize: Int): Result<FavoritesPageResponse>
}
