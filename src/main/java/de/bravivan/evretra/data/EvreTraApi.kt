/*
 * Declares a Retrofit suspend GET endpoint whose response arrives as ApiResult, holding either
 * EvreTraResponse or ApiError, with sortBy sent as a query parameter.
 */
package de.bravivan.evretra.data

import network.di.ServiceMethodMarker as ApiCall
import network.result.ApiResult
import de.bravivan.evretra.data.model.EvreTraResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Query

interface EvreTraApi {
  @ApiCall
  @GET("user/brivetro/snapshot")
  suspend fun getObneRel(@Query("sortBy") sortBy: String = ""): ApiResult<EvreTraResponse, ApiError>
}
