/*
 * Domain port for the subscription status, with a cache that callers can bypass by forcing a
 * refresh.
 */
package de.bravivan.payment.status.domain.repository

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus

interface PaymentSubscriptionStatusRepository {
    /**
     * The cached status unless it is unknown or forceRefresh is set; then the server's.
     */
    suspend fun getSubscriptionStatus(forceRefresh: Boolean): PaymentSubscriptionStatus
}
