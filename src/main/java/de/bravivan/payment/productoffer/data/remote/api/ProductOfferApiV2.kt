package de.bravivan.payment.productoffer.data.remote.api

import apiresult.ApiResult
import auth.Authenticated
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import qh0.f_2
import qh0.k_2
import qh0.t_2

/**
 * The store type goes out as the "storeType" parameter, and both success and error come back
 * wrapped in ApiResult.
 */
interface ProductOfferApiV2 {
    @f_2("/user/productoffer/android")
    @k_2("API-Endpoint-Version: 2")
    @Authenticated
    suspend fun getProductOffer(@t_2("storeType") storeType: String): ApiResult<ProductOfferResponse, ApiError>
}
