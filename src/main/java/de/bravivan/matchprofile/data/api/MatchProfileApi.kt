/*
 * Declares the Retrofit endpoint for one partner profile. The chiffre fills the path segment, and
 * the suspend call returns an ApiResult parameterised by ProfileResponse and ApiError, so callers
 * handle the body and the error shape without catching HTTP failures themselves.
 */
package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Loads a partner's profile together with the communication rights and the contact state.
 */
interface MatchProfileApi {
    @GET("/user/profile/{chiffre}")
    @ServiceMethodMarker
    suspend fun getMatchProfile(@Path("chiffre") chiffre: String): ApiResult<ProfileResponse, ApiError>
}
