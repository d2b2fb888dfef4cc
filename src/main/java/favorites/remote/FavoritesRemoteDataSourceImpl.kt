/*
 * Fetches one favorites page from the API and maps its ApiResult into a Result. Success wraps the
 * favorites in a new page response. A failure carrying a payload passes on its error entity. Any
 * other failure is turned into a throwable.
 */
package favorites.remote

import de.bravivan.core.models.Result
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
import network.result.ApiResult

class FavoritesRemoteDataSourceImpl(
    private val favoritesApi: FavoritesApi
) : FavoritesRemoteDataSource {
    override suspend fun getFavoritesPage(
        page: Int,
        pageSize: Int
    ): Result<FavoritesPageResponse> {
        return when (val result = favoritesApi.getFavorites(page, pageSize)) {
            is ApiResult.Success -> Result.Success(
                FavoritesPageResponse(result.entity.favorites)
            )

            // Checked before the general failure case, which it is a subtype of
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }
}
