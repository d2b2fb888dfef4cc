package de.bravivan.payment.inapppurchase.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2.DiscountCalculationResponseV2
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequestV2

import qh0.k_2
import qh0.o_2

import sz.g_2

import uz.a_2

/**
 * The endpoint version travels as a request header, so the path stays the same across versions;
 * the result carries either the parsed response or an ApiError instead of throwing.
 */
interface DiscountCalculationApiV2 {
    @k_2("API-Endpoint-Version: 2")
    @o_2("user/productoffer/discounts")
    @g_2
    suspend fun postDiscountCalculationRequest(
        @qh0.a_2 discountCalculationRequest: DiscountCalculationRequestV2,
    ): a_2<DiscountCalculationResponseV2, ApiError>
}
