/*
 * Retrofit endpoints for the user's background image: a PUT that sends a SetImageBackgroundRequest
 * as the JSON body, and a GET that returns images grouped by category.
 */
package de.bravivan.messenger.photo.background.data.remote.api

import network.di.ServiceMethodMarker as ApiCall
import de.bravivan.messenger.photo.background.data.remote.model.BackgroundImageResponseWrapper
import de.bravivan.messenger.photo.background.data.remote.model.SetImageBackgroundRequest
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import network.result.ApiResult

interface BackgroundImageApi {

    /**
     * Uses the same path as the GET below; only the HTTP verb differs.
     */
    @PUT("/user/backgroundimage")
    @ApiCall
    suspend fun setBackgroundImage(@Body request: SetImageBackgroundRequest): ApiResult<Unit, ApiError>

    @GET("/user/backgroundimage")
    @ApiCall
    suspend fun getBackgroundImages(): ApiResult<BackgroundImageResponseWrapper, ApiError>
}
