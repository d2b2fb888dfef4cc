/*
 * Retrofit interface with two suspending POSTs, one for each kind of purchase. Neither returns a
 * body, so a success is just an ApiResult that carries NoContent.
 */
package de.bravivan.payment.inapppurchase.purchase.data.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.purchase.data.model.ProductPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.data.model.SubscriptionPurchaseRequest
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hands a store purchase to the server, which checks the token with the store and grants what was
 * bought.
 */
interface GooglePlayPurchaseApi {
    /**
     * Subscription purchases; the body carries the subscription id and the purchase token.
     */
    @ServiceMethodMarker
    @POST("/user/purchases/googleplay/subscription")
    suspend fun postGooglePlaySubscriptionPurchase(
        @Body request: SubscriptionPurchaseRequest,
    ): ApiResult<NoContent, ApiError>

    /**
     * One-time consumable purchases; the body adds the price in micros and the currency code.
     */
    @ServiceMethodMarker
    @POST("/user/purchases/googleplay/product")
    suspend fun postGooglePlayConsumablePurchase(
        @Body request: ProductPurchaseRequest,
    ): ApiResult<NoContent, ApiError>
}
