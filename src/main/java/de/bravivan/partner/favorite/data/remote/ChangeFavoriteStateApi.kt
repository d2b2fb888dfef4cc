/*
 * Retrofit service behind the favorite toggle. Both calls share one path keyed by the partner's
 * chiffre and differ only in the HTTP verb, and each answer comes wrapped in an ApiResult whose
 * error side is ApiError.
 */
package de.bravivan.partner.favorite.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.favorite.data.model.JalmeZaWrapperResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Adds a partner to or removes it from the own favorites; both answer with the new rights.
 */
interface ChangeFavoriteStateApi {
    /**
     * Retrofit URL-encodes the chiffre before it is placed into the path.
     */
    @POST("/user/favorites/{chiffre}")
    @ServiceMethodMarker
    suspend fun addFavorite(
        @Path("chiffre") chiffre: String
    ): ApiResult<JalmeZaWrapperResponse, ApiError>

    @DELETE("/user/favorites/{chiffre}")
    @ServiceMethodMarker
    suspend fun removeFavorite(
        @Path("chiffre") chiffre: String
    ): ApiResult<JalmeZaWrapperResponse, ApiError>
}
