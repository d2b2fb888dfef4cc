package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

/**
 * Builds the get-status use case around the paywall subscription status repository.
 */
public final class GetPaywallSubscriptionStatusUseCase_Factory implements e_2<GetPaywallSubscriptionStatusUseCase> {
    private final a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

    public GetPaywallSubscriptionStatusUseCase_Factory(
            a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
    }

    @Override
    public GetPaywallSubscriptionStatusUseCase get() {
        // The repository is fetched from the provider on each call; whether get and load use cases
        // share one repository depends on that binding.
        return newInstance(paywallSubscriptionRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call, bound to the given provider.
     */
    public static GetPaywallSubscriptionStatusUseCase_Factory create(
            a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
        return new GetPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
    }

    public static GetPaywallSubscriptionStatusUseCase newInstance(
            PaywallSubscriptionStatusRepository paywallSubscriptionStatusRepository) {
        return new GetPaywallSubscriptionStatusUseCase(paywallSubscriptionStatusRepository);
    }
}
