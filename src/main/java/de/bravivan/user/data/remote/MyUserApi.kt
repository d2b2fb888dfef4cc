/*
 * Retrofit endpoints for the current user, each returning an ApiResult that holds either the body
 * or an ApiError.
 */
package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.MyUserWrapperResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MyUserApi {
    @ServiceMethodMarker
    @GET("/user")
    suspend fun getMyUser(): ApiResult<MyUserWrapperResponse, ApiError>

    @ServiceMethodMarker
    @POST("/user/optin/{consentType}")
    suspend fun setUserConsent(@Path("consentType") consentType: String): ApiResult<Unit, ApiError>
}
