/*
 * Builds PaymentSubscriptionResponseToPaymentSubscriptionMapper instances for Dagger from a
 * provider of the subscription type mapper. create wraps that provider in a new factory. get asks
 * the provider for a mapper at call time and passes it to newInstance, which calls the constructor
 * directly.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PaymentSubscriptionResponseToPaymentSubscriptionMapper_Factory implements Factory<PaymentSubscriptionResponseToPaymentSubscriptionMapper> {
    private final Provider<SubscriptionTypeResponseToSubscriptionTypeMapper> subscriptionTypeMapperProvider;

    public PaymentSubscriptionResponseToPaymentSubscriptionMapper_Factory(Provider<SubscriptionTypeResponseToSubscriptionTypeMapper> subscriptionTypeMapperProvider) {
        this.subscriptionTypeMapperProvider = subscriptionTypeMapperProvider;
    }

    @Override
    public PaymentSubscriptionResponseToPaymentSubscriptionMapper get() {
        // The dependency is fetched on every get call, not once in the constructor, so each new
        // mapper receives whatever the provider returns at that moment.
        return newInstance(subscriptionTypeMapperProvider.get());
    }

    public static PaymentSubscriptionResponseToPaymentSubscriptionMapper_Factory create(Provider<SubscriptionTypeResponseToSubscriptionTypeMapper> subscriptionTypeMapperProvider) {
        return new PaymentSubscriptionResponseToPaymentSubscriptionMapper_Factory(subscriptionTypeMapperProvider);
    }

    public static PaymentSubscriptionResponseToPaymentSubscriptionMapper newInstance(
            SubscriptionTypeResponseToSubscriptionTypeMapper subscriptionTypeMapper) {
        return new PaymentSubscriptionResponseToPaymentSubscriptionMapper(subscriptionTypeMapper);
    }
}
