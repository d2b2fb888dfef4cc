/*
 * Declares the two Retrofit calls for incoming match requests. Both return an ApiResult that holds
 * either the decoded body or an ApiError.
 */
package de.bravivan.matchrequest.incoming.data.remote

import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponseItem
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IxnoTroApi {
    /**
     * A null cursor asks for the newest requests; otherwise the requests older than the cursor.
     */
    @GET("/user/matchrequests/incoming")
    @ServiceMethodMarker
    suspend fun getIncomingMatchRequests(
        @Query("cursor") cursor: Long?,
        @Query("amount") amount: Int,
    ): ApiResult<IxnoTroResponse, ApiError>

    /**
     * The chiffre fills the {chiffre} path segment, and the call returns a single request item
     * rather than a page.
     */
    @GET("/user/matchrequests/incoming/{chiffre}")
    @ServiceMethodMarker
    suspend fun getIxnoTro(@Path("chiffre") chiffre: String?): ApiResult<IxnoTroResponseItem, ApiError>
}
