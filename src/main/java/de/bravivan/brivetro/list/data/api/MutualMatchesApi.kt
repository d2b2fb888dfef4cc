/*
 * Retrofit declaration of the request for mutual matches. The result comes back as an ApiResult of
 * the wrapper or an ApiError.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Mutual matches newer than the given timestamp (all of them without one).
 */
interface MutualMatchesApi {
    @ServiceMethodMarker
    @GET("user/brivetro/mutualmatches")
    suspend fun getMutualMatches(
        @Query("since") id: Long?,
    ): ApiResult<MutualMatchesResponseWrapper, ApiError>
}
