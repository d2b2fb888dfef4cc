/*
 * Retrofit interface that posts a batch of events, each a flat string map, in one request.
 */
package de.bravivan.tracking.dwh.api

import network.di.NetworkMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface DwhTrackingApi {
    @POST("bd/collection")
    @NetworkMethodMarker
    suspend fun postDwhTrackingEvents(@Body events: List<Map<String, String>>): ApiResult<Unit, Unit>
}
