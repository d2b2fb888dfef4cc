/*
 * Supplies GetSelectedCountriesUseCase instances for Dagger, each built on a CountryRepository
 * from the imported country package. The repository provider is stored unresolved and is asked for
 * a value only inside get, once per call. newInstance then creates a fresh use case around that
 * repository.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import country.CountryRepository;

public final class GetSelectedCountriesUseCase_Factory implements Factory<GetSelectedCountriesUseCase> {
    private final Provider<CountryRepository> countryRepositoryProvider;

    public GetSelectedCountriesUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    /**
     * Wraps a javax.inject provider with Providers.asDaggerProvider before construction. Apart
     * from that step, it behaves the same as the create overload that takes a Dagger Provider.
     */
    public static GetSelectedCountriesUseCase_Factory create(javax.inject.Provider<CountryRepository> provider) {
        return new GetSelectedCountriesUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static GetSelectedCountriesUseCase newInstance(CountryRepository countryRepository) {
        return new GetSelectedCountriesUseCase(countryRepository);
    }

    public static GetSelectedCountriesUseCase_Factory create(Provider<CountryRepository> provider) {
        return new GetSelectedCountriesUseCase_Factory(provider);
    }

    @Override
    public GetSelectedCountriesUseCase get() {
        return newInstance(this.countryRepositoryProvider.get());
    }
}
