/*
 * Provides GetCountriesRegistrationCountryUseCaseImpl to Dagger, building each instance from a
 * SignUpCountriesRepository fetched from a stored provider. Callers obtain the factory through
 * create and then call get. newInstance skips the provider when a repository is already available.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCountriesRegistrationCountryUseCaseImpl_Factory implements Factory<GetCountriesRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountriesRepository> countriesRepositoryProvider;

  public GetCountriesRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  @Override
  public GetCountriesRegistrationCountryUseCaseImpl get() {
    // The provider is read on every call, so each use case is new while the repository's lifetime
    // follows the provider's scoping.
    return newInstance(countriesRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider. The overload
   * below stores a Dagger provider as it is.
   */
  public static GetCountriesRegistrationCountryUseCaseImpl_Factory create(
      javax.inject.Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    return new GetCountriesRegistrationCountryUseCaseImpl_Factory(Providers.asDaggerProvider(countriesRepositoryProvider));
  }

  public static GetCountriesRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    return new GetCountriesRegistrationCountryUseCaseImpl_Factory(countriesRepositoryProvider);
  }

  public static GetCountriesRegistrationCountryUseCaseImpl newInstance(
      SignUpCountriesRepository countriesRepository) {
    return new GetCountriesRegistrationCountryUseCaseImpl(countriesRepository);
  }
}
