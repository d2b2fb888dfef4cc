/*
 * Retrofit calls for the featured profile series: one reads the next profile and one skips the
 * rest. Both return ApiResult with ApiError as the error type and must run in a coroutine.
 */
package de.bravivan.syvalio.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.syvalio.data.model.SyvaLioResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The featured profiles shown right after registration: the next one (204 when there is none) and
 * skipping the rest.
 */
interface SyvaLioApi {
    @ServiceMethodMarker
    @GET("user/brivetro/registration/featured")
    suspend fun getObneRel(): ApiResult<SyvaLioResponse, ApiError>

    @ServiceMethodMarker
    @POST("user/brivetro/registration/featured/skip")
    suspend fun skipAllProfiles(): ApiResult<Unit, ApiError>
}
