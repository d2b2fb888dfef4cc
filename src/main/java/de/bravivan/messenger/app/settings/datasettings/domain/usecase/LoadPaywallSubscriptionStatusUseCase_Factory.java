/*
 * Builds LoadPaywallSubscriptionStatusUseCase instances for Dagger from a provider of
 * PaywallSubscriptionStatusRepository, the same repository type the get-status use case factory
 * takes. create wraps the provider in a new factory. get pulls a repository from it and passes it
 * to newInstance, which calls the constructor.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

public final class LoadPaywallSubscriptionStatusUseCase_Factory implements Factory<LoadPaywallSubscriptionStatusUseCase> {
    private final Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

    public LoadPaywallSubscriptionStatusUseCase_Factory(
            Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
    }

    @Override
    public LoadPaywallSubscriptionStatusUseCase get() {
        // The provider is called again on every get, so nothing is cached here. Whether instances
        // repeat depends on the provider.
        return newInstance(paywallSubscriptionRepositoryProvider.get());
    }

    public static LoadPaywallSubscriptionStatusUseCase_Factory create(
            Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        return new LoadPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
    }

    public static LoadPaywallSubscriptionStatusUseCase newInstance(
            PaywallSubscriptionStatusRepository paywallSubscriptionStatusRepository) {
        return new LoadPaywallSubscriptionStatusUseCase(paywallSubscriptionStatusRepository);
    }
}
