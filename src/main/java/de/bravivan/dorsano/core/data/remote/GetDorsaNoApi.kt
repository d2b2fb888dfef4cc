package de.bravivan.dorsano.core.data.remote

import network.result.ApiResult
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.network.common.models.ApiError
import responsewrapper.ResponseWrapped
import retrofit2.http.GET

/**
 * Annotated as response-wrapped, so the payload arrives unwrapped as an
 * DorsaNoWrapperResponse or fails as an ApiError.
 */
interface GetDorsaNoApi {
    @ResponseWrapped
    @GET("/user/myeditableprofile")
    suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError>
}
