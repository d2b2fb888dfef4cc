/*
 * Declares a Retrofit POST that sends one ProfileElementRequest as the body to the
 * editable-profile elements path. Success carries no payload, and failures arrive as ApiError
 * inside ApiResult.
 */
package de.bravivan.dorsano.core.data.remote

import network.result.ApiResult
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import retrofit2.http.Body
import retrofit2.http.POST

interface SaveProfileElementApi {

    @ResponseWrapped
    @POST("/user/myeditableprofile/elements")
    suspend fun saveProfileElement(@Body element: ProfileElementRequest): ApiResult<Unit, ApiError>
}
