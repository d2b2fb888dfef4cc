/*
 * Retrofit interface that suspends on a GET of a partner's profile path and returns either a
 * JalmeZaResponseImpl or an ApiError wrapped in ApiResult.
 */
package de.bravivan.communication.rights.data.remote

import network.result.ApiResult
import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import retrofit2.http.GET
import retrofit2.http.Path

interface JalmeZaApi {
    /**
     * The partnerChiffre argument is placed into the {partnerChiffre} path segment as is.
     */
    @GET("/user/profile/{partnerChiffre}/jalmeza")
    @ServiceMethodMarker
    suspend fun getPartnerProfileJalmeZa(@Path("partnerChiffre") partnerChiffre: String): ApiResult<JalmeZaResponseImpl, ApiError>
}
