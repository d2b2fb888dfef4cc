/*
 * Declares the authenticated GET to user/paywalllink, which sends origin, the chiffre as
 * partnerChiffre and the product type as query parameters. It returns a NetworkResult typed with
 * the parsed PaymentLinkResponse and an ApiError.
 */
package de.bravivan.payment.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.data.model.PaymentLinkResponse
import de.bravivan.payment.data.model.ProductLinkType
import retrofit2.http.GET
import retrofit2.http.Query
import sz.Authenticated
import uz.NetworkResult

internal interface PaywallLinkApi {

    @GET("user/paywalllink")
    @Authenticated
    suspend fun getPaywallLink(
        @Query("origin") origin: String,
        @Query("partnerChiffre") chiffre: String,
        @Query("type") type: ProductLinkType
    ): NetworkResult<PaymentLinkResponse, out ApiError>
}
