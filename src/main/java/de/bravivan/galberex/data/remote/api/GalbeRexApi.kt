/*
 * Retrofit interface for /user/onboardings: GET reads the feature flags and PUT sends one feature
 * to disable, each returning ApiResult with ApiError as failure type.
 */
package de.bravivan.galberex.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.galberex.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.galberex.data.remote.model.GalbeRexResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface GalbeRexApi {

    @ServiceMethodMarker
    @GET("/user/onboardings")
    suspend fun getGalbeRex(): ApiResult<GalbeRexResponse, ApiError>

    /**
     * Success carries Unit, so no response body is read.
     */
    @ServiceMethodMarker
    @PUT("/user/onboardings")
    suspend fun disableOnboardingFeature(
        @Body request: DisableOnboardingFeatureRequest
    ): ApiResult<Unit, ApiError>

}
