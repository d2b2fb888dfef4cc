/*
 * Declares a Retrofit suspend call that fetches the Android product offer for a given store type.
 * It is pinned to endpoint version 2 and returns either a ProductOfferResponse or an ApiError.
 */
package de.bravivan.payment.productoffer.data.remote.api

import network.result.ApiResult
import network.di.ServiceMethodMarker as Authenticated
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ProductOfferApiV2 {
    @GET("/user/productoffer/android")
    @Headers("API-Endpoint-Version: 2")
    @Authenticated
    suspend fun getProductOffer(@Query("storeType") storeType: String): ApiResult<ProductOfferResponse, ApiError>
}
