/*
 * Retrofit declaration of the GET request for the paywall link, sending origin, partner code and
 * product link type as query parameters.
 */
package de.bravivan.paywall.hybrid.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PaywallLinkApi {

    /**
     * The result's error side is typed as a nullable ApiError.
     */
    @ServiceMethodMarker
    @GET("user/paywalllink")
    suspend fun getPaywallLink(
        @Query("origin") origin: String,
        @Query("partnerChiffre") partnerChiffre: String,
        @Query("type") type: ProductLinkType,
    ): ApiResult<PaymentLinkResponse, ApiError?>
}
