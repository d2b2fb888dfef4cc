/*
 * Fetches the subscription status from the payments API. A failure becomes Result.Error carrying
 * its throwable, and a success is mapped into a PaymentSubscriptionStatus.
 */
package payment.status.data

import app.paymentstatus.PaymentSubscriptionStatusMapper
import network.result.ApiResult

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi

internal class PaymentSubscriptionStatusRemoteDataSource(
    private val paymentSubscriptionResponseMapper: PaymentSubscriptionStatusMapper,
    private val paymentSubscriptionsApi: PaymentSubscriptionsApi
) {
    suspend fun getSubscriptionStatus(): Result<PaymentSubscriptionStatus> {
        // Because this when is used as an expression it must be exhaustive, so a new ApiResult
        // variant would need its own branch here.
        return when (val result = paymentSubscriptionsApi.getSubscription()) {
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
            is ApiResult.Success -> Result.Success(paymentSubscriptionResponseMapper.map(result.entity))
        }
    }
}
