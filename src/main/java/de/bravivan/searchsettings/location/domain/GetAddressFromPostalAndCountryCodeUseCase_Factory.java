/*
 * Builds GetAddressFromPostalAndCountryCodeUseCase objects for Dagger from a stored provider of
 * LocationSettingsRepository. A new use case is created on every get(), using whatever repository
 * the provider returns at that moment. The static newInstance is the same construction step
 * without a provider, for callers that already hold a repository.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAddressFromPostalAndCountryCodeUseCase_Factory implements Factory<GetAddressFromPostalAndCountryCodeUseCase> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public GetAddressFromPostalAndCountryCodeUseCase_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both create
   * overloads store the same field type.
   */
  public static GetAddressFromPostalAndCountryCodeUseCase_Factory create(
      javax.inject.Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPostalAndCountryCodeUseCase_Factory(Providers.asDaggerProvider(locationSettingsRepositoryProvider));
  }

  public static GetAddressFromPostalAndCountryCodeUseCase newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new GetAddressFromPostalAndCountryCodeUseCase(locationSettingsRepository);
  }

  public static GetAddressFromPostalAndCountryCodeUseCase_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPostalAndCountryCodeUseCase_Factory(locationSettingsRepositoryProvider);
  }

  @Override
  public GetAddressFromPostalAndCountryCodeUseCase get() {
    // Each call builds a fresh use case, and the factory keeps no cache of its own.
    return newInstance(locationSettingsRepositoryProvider.get());
  }
}
