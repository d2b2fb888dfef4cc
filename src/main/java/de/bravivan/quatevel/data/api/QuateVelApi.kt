/*
 * Declares a Retrofit suspending POST that unlocks a partner relation, yielding an ApiResult of
 * NoContent or ApiError.
 */
package de.bravivan.quatevel.data.api

import de.bravivan.network.common.models.ApiError
import app.network.callconversion.NoContent
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuateVelApi {

    /**
     * partnerChiffre fills the path segment, and pathName is sent as the source query parameter.
     */
    @POST("/user/relations/{partnerChiffre}/unlock")
    @ServiceMethodMarker
    suspend fun ixteTo(
        @Path(value = "partnerChiffre") partnerChiffre: String,
        @Query(value = "source") pathName: String
    ): ApiResult<NoContent, ApiError>
}
