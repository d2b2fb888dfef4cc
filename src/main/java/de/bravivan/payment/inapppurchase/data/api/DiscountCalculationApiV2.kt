/*
 * Declares the Retrofit endpoint that posts a discount-calculation request body to
 * user/productoffer/discounts and suspends until the reply arrives, typed as an ApiResult holding
 * either the decoded DiscountCalculationResponseV2 or an ApiError.
 */
package de.bravivan.payment.inapppurchase.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2.DiscountCalculationResponseV2
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequestV2

import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DiscountCalculationApiV2 {
    /**
     * The fixed version header goes out with every call, matching the V2 request and response
     * models.
     */
    @Headers("API-Endpoint-Version: 2")
    @POST("user/productoffer/discounts")
    @ServiceMethodMarker
    suspend fun postDiscountCalculationRequest(
        @Body discountCalculationRequest: DiscountCalculationRequestV2,
    ): ApiResult<DiscountCalculationResponseV2, ApiError>
}
