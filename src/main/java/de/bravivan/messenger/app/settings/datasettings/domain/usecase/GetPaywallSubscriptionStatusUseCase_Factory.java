/*
 * Builds GetPaywallSubscriptionStatusUseCase instances for Dagger from a provider of
 * PaywallSubscriptionStatusRepository. create wraps the provider in a new factory, and get pulls a
 * repository from it and passes it to newInstance, which calls the use case constructor.
 * newInstance can also be called directly with a repository.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

public final class GetPaywallSubscriptionStatusUseCase_Factory implements Factory<GetPaywallSubscriptionStatusUseCase> {
    private final Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

    public GetPaywallSubscriptionStatusUseCase_Factory(
            Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
    }

    @Override
    public GetPaywallSubscriptionStatusUseCase get() {
        // The provider is called again on every get, so nothing is cached here. Whether instances
        // repeat depends on the provider.
        return newInstance(paywallSubscriptionRepositoryProvider.get());
    }

    public static GetPaywallSubscriptionStatusUseCase_Factory create(
            Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        return new GetPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
    }

    public static GetPaywallSubscriptionStatusUseCase newInstance(
            PaywallSubscriptionStatusRepository paywallSubscriptionStatusRepository) {
        return new GetPaywallSubscriptionStatusUseCase(paywallSubscriptionStatusRepository);
    }
}
