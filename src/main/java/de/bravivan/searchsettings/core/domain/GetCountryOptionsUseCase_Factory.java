/*
 * Produces GetCountryOptionsUseCase objects for Dagger, each wrapping a SearchOptionsRepository
 * from the stored provider. No repository is fetched at construction. get fetches one per call and
 * passes it to newInstance, so two calls to get give two distinct use cases.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCountryOptionsUseCase_Factory implements Factory<GetCountryOptionsUseCase> {
    private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

    public GetCountryOptionsUseCase_Factory(Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
        this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
    }

    /**
     * Overload for javax.inject providers. Providers.asDaggerProvider converts the provider so the
     * field always holds Dagger's Provider type.
     */
    public static GetCountryOptionsUseCase_Factory create(javax.inject.Provider<SearchOptionsRepository> provider) {
        return new GetCountryOptionsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static GetCountryOptionsUseCase newInstance(SearchOptionsRepository repository) {
        return new GetCountryOptionsUseCase(repository);
    }

    public static GetCountryOptionsUseCase_Factory create(Provider<SearchOptionsRepository> provider) {
        return new GetCountryOptionsUseCase_Factory(provider);
    }

    @Override
    public GetCountryOptionsUseCase get() {
        return newInstance(this.searchOptionsRepositoryProvider.get());
    }
}
