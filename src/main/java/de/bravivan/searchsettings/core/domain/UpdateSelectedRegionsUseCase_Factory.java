/*
 * Produces UpdateSelectedRegionsUseCase instances for Dagger from a CountryRepository provider.
 * Nothing is resolved at construction. Each call to get asks countryRepositoryProvider for a
 * repository, and newInstance builds a fresh use case around it, so the factory keeps no use case
 * between calls.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import country.CountryRepository;

public final class UpdateSelectedRegionsUseCase_Factory implements Factory<UpdateSelectedRegionsUseCase> {
    private final Provider<CountryRepository> countryRepositoryProvider;

    public UpdateSelectedRegionsUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    public static UpdateSelectedRegionsUseCase_Factory create(javax.inject.Provider<CountryRepository> provider) {
        return new UpdateSelectedRegionsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Constructs the use case from an existing repository with no provider involved. This is the
     * only place in the factory that calls the use case's constructor.
     */
    public static UpdateSelectedRegionsUseCase newInstance(CountryRepository countryRepository) {
        return new UpdateSelectedRegionsUseCase(countryRepository);
    }

    public static UpdateSelectedRegionsUseCase_Factory create(Provider<CountryRepository> provider) {
        return new UpdateSelectedRegionsUseCase_Factory(provider);
    }

    @Override
    public UpdateSelectedRegionsUseCase get() {
        return newInstance(this.countryRepositoryProvider.get());
    }
}
