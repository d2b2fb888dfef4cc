/*
 * Provides RefreshSearchOptionsUseCase instances for Dagger from a SearchOptionsRepository
 * provider. The factory's type parameter, newInstance and get all use RefreshSearchOptionsUseCase
 * itself. Each call to get resolves repoProvider once and passes the repository to newInstance,
 * which constructs a new use case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RefreshSearchOptionsUseCaseImpl_Factory implements Factory<RefreshSearchOptionsUseCase> {
    private final Provider<SearchOptionsRepository> repoProvider;

    public RefreshSearchOptionsUseCaseImpl_Factory(Provider<SearchOptionsRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    /**
     * Converts a javax.inject provider through Providers.asDaggerProvider so it fits the
     * repoProvider field.
     */
    public static RefreshSearchOptionsUseCaseImpl_Factory create(javax.inject.Provider<SearchOptionsRepository> provider) {
        return new RefreshSearchOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(provider));
    }

    public static RefreshSearchOptionsUseCase newInstance(SearchOptionsRepository repository) {
        return new RefreshSearchOptionsUseCase(repository);
    }

    public static RefreshSearchOptionsUseCaseImpl_Factory create(Provider<SearchOptionsRepository> provider) {
        return new RefreshSearchOptionsUseCaseImpl_Factory(provider);
    }

    @Override
    public RefreshSearchOptionsUseCase get() {
        return newInstance(this.repoProvider.get());
    }
}
