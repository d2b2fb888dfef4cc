package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

/**
 * Builds the load-status use case from the same repository type the get-status use case uses.
 */
public final class LoadPaywallSubscriptionStatusUseCase_Factory implements e_2<LoadPaywallSubscriptionStatusUseCase> {
    private final a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

    public LoadPaywallSubscriptionStatusUseCase_Factory(
            a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
    }

    @Override
    public LoadPaywallSubscriptionStatusUseCase get() {
        // The repository is fetched from the provider on each call; whether the load and get use
        // cases share one repository depends on that binding.
        return newInstance(paywallSubscriptionRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call, bound to the given provider.
     */
    public static LoadPaywallSubscriptionStatusUseCase_Factory create(
            a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        return new LoadPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
    }

    public static LoadPaywallSubscriptionStatusUseCase newInstance(
            PaywallSubscriptionStatusRepository paywallSubscriptionStatusRepository) {
        return new LoadPaywallSubscriptionStatusUseCase(paywallSubscriptionStatusRepository);
    }
}
