/*
 * Declares Retrofit suspend calls for the user's favorites: a paged list requested by offset and
 * amount, and a single favorite looked up by chiffre, each returning ApiResult with ApiError on
 * failure.
 */
package de.bravivan.aldarex.favorite.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponseWrapper
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesListResponseWrapper
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApi {
    @GET("/user/favorites")
    @ServiceMethodMarker
    suspend fun getFavorites(
        @Query("offset") offset: Int,
        @Query("amount") amount: Int
    ): ApiResult<FavoritesListResponseWrapper, ApiError>

    /**
     * Retrofit URL-encodes chiffre into this path segment, so a slash in it cannot add extra
     * segments.
     */
    @GET("/user/favorites/{chiffre}")
    @ServiceMethodMarker
    suspend fun getFavorite(
        @Path("chiffre") chiffre: String
    ): ApiResult<FavoriteResponseWrapper, ApiError>
}
