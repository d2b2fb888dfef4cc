/*
 * A Retrofit service that returns the decoded PromotionsResponse or an ApiError.
 */
package de.bravivan.promotions.data

import network.di.ServiceMethodMarker
import network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET

/**
 * The member's promotions (the members-get-members program).
 */
interface PromotionsApi {
    @ServiceMethodMarker
    @GET("user/promotions")
    suspend fun getPromotions(): ApiResult<PromotionsResponse, ApiError>
}
