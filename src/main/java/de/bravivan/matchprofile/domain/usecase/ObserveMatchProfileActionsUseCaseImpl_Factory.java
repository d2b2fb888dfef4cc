/*
 * Builds ObserveMatchProfileActionsUseCaseImpl objects, each bound to a
 * MatchProfileActionsRepository drawn from the stored provider when get runs.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

public final class ObserveMatchProfileActionsUseCaseImpl_Factory implements Factory<ObserveMatchProfileActionsUseCaseImpl> {
    /**
     * Final and set once; it holds the provider of MatchProfileActionsRepository, the only
     * constructor argument of the use case.
     */
    private final Provider<MatchProfileActionsRepository> repositoryProvider;

    public ObserveMatchProfileActionsUseCaseImpl_Factory(Provider<MatchProfileActionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObserveMatchProfileActionsUseCaseImpl get() {
        // Builds a new use case on each call; whether calls share a repository depends only on
        // what the provider returns.
        return newInstance(repositoryProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider into an Provider with Providers.a.
     */
    public static ObserveMatchProfileActionsUseCaseImpl_Factory create(javax.inject.Provider<MatchProfileActionsRepository> provider) {
        return new ObserveMatchProfileActionsUseCaseImpl_Factory(Providers.asDaggerProvider(provider));
    }

    public static ObserveMatchProfileActionsUseCaseImpl_Factory create(Provider<MatchProfileActionsRepository> repositoryProvider) {
        return new ObserveMatchProfileActionsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Direct construction for callers that already hold the repository; get also routes through
     * here.
     */
    public static ObserveMatchProfileActionsUseCaseImpl newInstance(MatchProfileActionsRepository matchProfileActionsRepository) {
        return new ObserveMatchProfileActionsUseCaseImpl(matchProfileActionsRepository);
    }
}
