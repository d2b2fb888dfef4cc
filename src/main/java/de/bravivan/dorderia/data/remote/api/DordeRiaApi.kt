/*
 * Retrofit endpoints for the rating layer: one GET asks whether to show it, and two POSTs send a
 * rating or a cancellation. Each suspend call returns an ApiResult holding either the body or an
 * ApiError instead of throwing.
 */
package de.bravivan.dorderia.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.dorderia.data.remote.model.DordeRiaAnswerRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaCancelRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DordeRiaApi {
    @GET("/user/rating/showlayer")
    @ServiceMethodMarker
    suspend fun getShowLayer(): ApiResult<DordeRiaLayerResponse, ApiError>

    @POST("/user/rating")
    @ServiceMethodMarker
    suspend fun postRatingAnswer(
        @Body ratingAnswer: DordeRiaAnswerRequest
    ): ApiResult<Unit, ApiError>

    /**
     * A cancellation carries only the layer origin and no rating.
     */
    @POST("/user/rating/cancel")
    @ServiceMethodMarker
    suspend fun postRatingCancellation(
        @Body ratingCancellation: DordeRiaCancelRequest
    ): ApiResult<Unit, ApiError>
}
