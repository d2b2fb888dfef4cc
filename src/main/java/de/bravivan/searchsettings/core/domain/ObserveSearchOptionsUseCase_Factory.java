/*
 * Creates ObserveSearchOptionsUseCase objects for Dagger around a SearchOptionsRepository held
 * through repoProvider. get looks up the repository each time it runs rather than caching it, and
 * newInstance builds a new use case from it. Whether use cases share one repository therefore
 * depends on what the provider returns.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveSearchOptionsUseCase_Factory implements Factory<ObserveSearchOptionsUseCase> {
    private final Provider<SearchOptionsRepository> repoProvider;

    public ObserveSearchOptionsUseCase_Factory(Provider<SearchOptionsRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static ObserveSearchOptionsUseCase_Factory create(javax.inject.Provider<SearchOptionsRepository> provider) {
        return new ObserveSearchOptionsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static ObserveSearchOptionsUseCase newInstance(SearchOptionsRepository repository) {
        return new ObserveSearchOptionsUseCase(repository);
    }

    /**
     * Accepts a Dagger Provider as it is, with no adaptation step.
     */
    public static ObserveSearchOptionsUseCase_Factory create(Provider<SearchOptionsRepository> provider) {
        return new ObserveSearchOptionsUseCase_Factory(provider);
    }

    @Override
    public ObserveSearchOptionsUseCase get() {
        return newInstance(this.repoProvider.get());
    }
}
