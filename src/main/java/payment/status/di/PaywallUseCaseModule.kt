/*
 * Exposes the two payment status use case implementations under the paywall contract interfaces.
 * Each method returns the instance it was given, unchanged.
 */
package payment.status.di

import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl

class PaywallUseCaseModule {
    fun bindGetStatusUseCase(impl: GetPaymentSubscriptionStatusUseCaseImpl): GetPaywallSubscriptionStatusUseCase = impl

    fun bindLoadStatusUseCase(impl: LoadPaymentSubscriptionStatusUseCaseImpl): LoadPaywallSubscriptionStatusUseCase = impl
}
