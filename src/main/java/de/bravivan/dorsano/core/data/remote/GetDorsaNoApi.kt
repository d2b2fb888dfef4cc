package de.bravivan.dorsano.core.data.remote

import network.result.ApiResult
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import retrofit2.http.GET

/**
 * Sent with the authorization header (the marker), so the payload arrives as a
 * DorsaNoWrapperResponse or fails as an ApiError.
 */
interface GetDorsaNoApi {
    @ResponseWrapped
    @GET("/user/myeditableprofile")
    suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError>
}
