/*
 * Retrofit interface for the discount calculation: one suspending POST whose body is the
 * serialized request.
 */
package de.bravivan.payment.inapppurchase.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The discount calculation in the form the request and response mappers of the paywall offer
 * read and write (the unversioned endpoint of [DiscountCalculationApiV2]).
 */
interface DiscountCalculationApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path, unlike the
     * purchase endpoints, which start with a slash. The reply is wrapped in ApiResult, which the
     * repository splits into success and failure.
     */
    @POST("user/productoffer/discounts")
    @ServiceMethodMarker
    suspend fun postDiscountCalculationRequest(
        @Body discountCalculationRequest: DiscountCalculationRequest,
    ): ApiResult<DiscountCalculationResponse, ApiError>
}
