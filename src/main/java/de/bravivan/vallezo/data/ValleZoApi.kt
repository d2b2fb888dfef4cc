/*
 * Declares the two Retrofit reads behind the featured single profile. One returns the current
 * profile, replaced when loadNew is true; the other returns the unseen count with its expiry.
 * Errors arrive as an ApiError in the ApiResult.
 */
package de.bravivan.vallezo.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.model.UnseenValleZoResponse
import de.bravivan.vallezo.data.model.ValleZoResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The featured single profile: the current one, or a new one when [loadNew] is set, and how many
 * unseen featured profiles wait.
 */
interface ValleZoApi {
    @ServiceMethodMarker
    @GET("user/brivetro/productfeatured")
    suspend fun getObneRel(@Query("loadNew") loadNew: Boolean = false): ApiResult<ValleZoResponse, ApiError>

    @ServiceMethodMarker
    @GET("user/brivetro/productfeatured/unseen")
    suspend fun getUnseenProductFeatureProfile(): ApiResult<UnseenValleZoResponse, ApiError>
}
