/*
 * Declares the Retrofit GET of the user's song, typed as an ApiResult holding either the song
 * response or an ApiError.
 */
package de.bravivan.dorsano.core.data.remote

import de.bravivan.dorsano.core.data.model.SongResponse
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult
import network.di.ServiceMethodMarker as ResponseWrapped
import retrofit2.http.GET

interface GetMySongApi {
    @ResponseWrapped
    @GET("/user/mysong")
    suspend fun getMySong(): ApiResult<SongResponse, ApiError>
}
