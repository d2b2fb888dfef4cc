/*
 * Maps the domain request parameter to the API body, posts it, and maps the reply back into the
 * domain discount calculation. The two injected mappers keep the wire format out of the domain
 * layer. Both directions pass through this one method, so a new request or response field needs a
 * change in the matching mapper, not here. Network failures become a core Result.Error that
 * carries the failure's exception. Nothing is cached or retried, so every call is a new server
 * round trip.
 */
package de.bravivan.payment.inapppurchase.data

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import mapper.Mapper
import network.result.ApiResult

/**
 * Asks the server to calculate the discounted prices of the offered products.
 */
class DiscountCalculationRepositoryImpl(
    private val api: DiscountCalculationApi,
    private val requestMapper: Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>,
    private val responseMapper: Mapper<DiscountCalculationResponse, DiscountCalculation>,
) : DiscountCalculationRepository {

    /**
     * The when covers both ApiResult cases, so it needs no else branch. An exception thrown by
     * either mapper is not caught here and reaches the caller.
     */
    override suspend fun loadRemoteDiscountCalculation(param: DiscountCalculationRequestParam): Result<DiscountCalculation> =
        when (val result = api.postDiscountCalculationRequest(requestMapper.map(param))) {
            is ApiResult.Success -> Result.Success(responseMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }
}
