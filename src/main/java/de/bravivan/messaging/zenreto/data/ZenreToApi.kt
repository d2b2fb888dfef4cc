/*
 * Retrofit declaration of the reclaim call. It POSTs to the partner's unlock reclaim path, with
 * the chiffre filled into the path, and yields NoContent on success or ApiError on failure.
 */
package de.bravivan.messaging.zenreto.data

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Path

interface ZenreToApi {

    @ServiceMethodMarker
    @POST("/user/relations/{partnerChiffre}/unlock/reclaim")
    suspend fun zenreToFor(@Path("partnerChiffre") partnerChiffre: String): ApiResult<NoContent, ApiError>
}
