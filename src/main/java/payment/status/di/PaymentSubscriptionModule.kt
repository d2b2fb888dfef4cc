/*
 * Exposes the concrete status repository under its domain interface and builds the subscriptions
 * API from a Retrofit instance.
 */
package payment.status.di

import payment.status.data2.PaymentSubscriptionStatusRepositoryImpl
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository
import retrofit2.Retrofit

class PaymentSubscriptionModule {
    internal fun bindRepository(impl: PaymentSubscriptionStatusRepositoryImpl): PaymentSubscriptionStatusRepository = impl

    /**
     * Retrofit builds an implementation of the interface from its annotations, using the base URL
     * and converters set on this instance.
     */
    fun provideSubscriptionsApi(retrofit: Retrofit): PaymentSubscriptionsApi =
        retrofit.create(PaymentSubscriptionsApi::class.java)
}
