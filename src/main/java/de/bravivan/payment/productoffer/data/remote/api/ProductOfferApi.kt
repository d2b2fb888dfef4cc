/*
 * Retrofit interface with a single suspending GET for the offer.
 */
package de.bravivan.payment.productoffer.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * First version of the product offer endpoint, without the store type.
 */
interface ProductOfferApi {
    /**
     * Takes no parameters; ApiResult wraps either the ProductOfferResponse or an ApiError.
     */
    @ServiceMethodMarker
    @GET("/user/productoffer")
    suspend fun getProductOffer(): ApiResult<ProductOfferResponse, ApiError>
}
