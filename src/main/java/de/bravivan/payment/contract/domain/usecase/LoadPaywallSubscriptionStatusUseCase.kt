/*
 * Contract that triggers loading of the paywall subscription status and returns nothing.
 */
package de.bravivan.payment.contract.domain.usecase

interface LoadPaywallSubscriptionStatusUseCase {
    suspend operator fun invoke()
}
