package de.bravivan.paywall.hybrid.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import http.HttpGet
import http.QueryParameter
import network.di.ServiceMethodMarker
import network.result.ApiResult

/**
 * Remote endpoint that returns the web paywall link for one partner and product type.
 */
interface PaywallLinkApi {

    @ServiceMethodMarker
    @HttpGet("user/paywalllink")
    suspend fun getPaywallLink(
        @QueryParameter("origin") origin: String,
        @QueryParameter("partnerChiffre") partnerChiffre: String,
        @QueryParameter("type") type: ProductLinkType,
    ): ApiResult<PaymentLinkResponse, ApiError?>
}
