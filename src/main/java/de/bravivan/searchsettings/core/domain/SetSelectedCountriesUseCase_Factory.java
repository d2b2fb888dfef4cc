/*
 * Supplies SetSelectedCountriesUseCase objects for Dagger, each built around a CountryRepository,
 * the same repository type that GetSelectedCountriesUseCase_Factory uses. The provider is held
 * without being resolved. Every call to get fetches a repository from it, and newInstance wraps
 * that repository in a new use case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import country.CountryRepository;

public final class SetSelectedCountriesUseCase_Factory implements Factory<SetSelectedCountriesUseCase> {
    private final Provider<CountryRepository> countryRepositoryProvider;

    public SetSelectedCountriesUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    public static SetSelectedCountriesUseCase_Factory create(javax.inject.Provider<CountryRepository> provider) {
        return new SetSelectedCountriesUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static SetSelectedCountriesUseCase newInstance(CountryRepository countryRepository) {
        return new SetSelectedCountriesUseCase(countryRepository);
    }

    /**
     * Takes a Dagger Provider unchanged. The javax.inject overload does the same after adapting
     * its provider with Providers.asDaggerProvider.
     */
    public static SetSelectedCountriesUseCase_Factory create(Provider<CountryRepository> provider) {
        return new SetSelectedCountriesUseCase_Factory(provider);
    }

    @Override
    public SetSelectedCountriesUseCase get() {
        return newInstance(this.countryRepositoryProvider.get());
    }
}
