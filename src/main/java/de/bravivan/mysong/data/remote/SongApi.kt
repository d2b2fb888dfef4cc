package de.bravivan.mysong.data.remote

import de.bravivan.mysong.data.model.SelectSongRequest
import de.bravivan.mysong.data.model.SongSearchResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * "My song": search, select, remove (not in the tree: written from its caller, SongRemoteDataSource).
 * The code names no paths; these sit beside GetMySongApi's `/user/mysong`.
 */
interface SongApi {
    @ResponseWrapped
    @GET("/user/mysong/search")
    suspend fun search(@Query("query") query: String): ApiResult<SongSearchResponse, ApiError>

    @ResponseWrapped
    @PUT("/user/mysong")
    suspend fun select(@Body request: SelectSongRequest): ApiResult<Unit, ApiError>

    @ResponseWrapped
    @DELETE("/user/mysong")
    suspend fun remove(): ApiResult<Unit, ApiError>
}
