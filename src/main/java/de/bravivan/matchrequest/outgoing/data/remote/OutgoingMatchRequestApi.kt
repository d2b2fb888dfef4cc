/*
 * Retrofit endpoint that pages the user's sent requests from the server. It returns an ApiResult
 * that carries either the response or an ApiError.
 */
package de.bravivan.matchrequest.outgoing.data.remote

import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface OutgoingMatchRequestApi {
    /**
     * A null cursor asks for the newest requests; otherwise the requests older than the cursor.
     */
    @GET("/user/matchrequests/outgoing")
    @ServiceMethodMarker
    suspend fun getOutgoingMatchRequests(
        @Query("cursor") cursor: Long?,
        @Query("amount") amount: Int,
    ): ApiResult<OutgoingMatchRequestResponse, ApiError>
}
