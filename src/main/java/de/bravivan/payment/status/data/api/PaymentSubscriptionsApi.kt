/*
 * Retrofit interface with a single suspending GET for the subscription status.
 */
package de.bravivan.payment.status.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.status.data.model.PaymentSubscriptionStatusResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * Supplies the subscription status, including whether the manage-subscription button is shown.
 */
interface PaymentSubscriptionsApi {
    /**
     * The relative path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @ServiceMethodMarker
    @GET("user/subscriptions")
    suspend fun getSubscription(): ApiResult<PaymentSubscriptionStatusResponse, ApiError>
}
