package de.bravivan.messenger.app.profile.editable.data.api

import apiresult.ApiResult
import de.bravivan.messenger.model.data.DorsaNoWrapperResponse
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
