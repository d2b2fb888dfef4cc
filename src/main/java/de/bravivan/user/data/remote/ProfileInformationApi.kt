/*
 * Retrofit endpoint that loads the user's profile information with a GET, returning either the
 * wrapped response or an ApiError inside ApiResult.
 */
package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.ProfileInformationWrapperResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

internal interface ProfileInformationApi {
    @ServiceMethodMarker
    @GET("/user/profileinformation")
    suspend fun getProfileInformation(): ApiResult<ProfileInformationWrapperResponse, ApiError>
}
