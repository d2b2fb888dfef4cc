/*
 * Resolves the payment subscription status from the local store, calling the remote source only
 * when needed. getSubscriptionStatus uses the stored status unless it is UNKNOWN or a refresh is
 * forced. Otherwise getRemoteSubscription asks the remote source for the status. It returns the
 * default subscription on error and leaves the store unchanged.
 */
package payment.status.data2

import app.di.models2.PaymentSubscriptionStatusStore
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.model.status.getDefaultPaymentSubscription
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository
import payment.status.data.PaymentSubscriptionStatusRemoteDataSource

internal class PaymentSubscriptionStatusRepositoryImpl(
    private val paywallSubscriptionLocalDataSource: PaymentSubscriptionStatusStore,
    private val paywallSubscriptionRemoteDataSource: PaymentSubscriptionStatusRemoteDataSource
) : PaymentSubscriptionStatusRepository {
    override suspend fun getSubscriptionStatus(forceRefresh: Boolean): PaymentSubscriptionStatus {
        // The cached status is skipped when it is unknown or a refresh is forced
        val status = paywallSubscriptionLocalDataSource.getPaymentSubscriptionStatus()
            .takeUnless { it.subscriptionType == SubscriptionType.UNKNOWN || forceRefresh }
        return status ?: getRemoteSubscription()
    }

    private suspend fun getRemoteSubscription(): PaymentSubscriptionStatus {
        return when (val result = paywallSubscriptionRemoteDataSource.getSubscriptionStatus()) {
            is Result.Success -> result.data.also {
                // Only a successful remote result is written back, so the next unforced call can
                // return it without a network request.
                paywallSubscriptionLocalDataSource.setPaymentSubscriptionStatus(it)
            }
            is Result.Error -> getDefaultPaymentSubscription()
        }
    }
}
