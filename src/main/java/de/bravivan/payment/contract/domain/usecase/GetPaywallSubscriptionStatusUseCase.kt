/*
 * Contract for reading the current paywall subscription status as a PaymentSubscriptionStatus
 * value.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus

interface GetPaywallSubscriptionStatusUseCase {
    suspend operator fun invoke(): PaymentSubscriptionStatus
}
