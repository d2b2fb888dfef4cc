/*
 * Builds ValidateDistanceSearchUseCaseImpl objects for Dagger from a stored provider of
 * LocationSettingsRepository. Each get() resolves the provider and passes the repository to
 * newInstance, which runs the constructor. The create overloads take either provider kind, and
 * both reach the same constructor.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ValidateDistanceSearchUseCaseImpl_Factory implements Factory<ValidateDistanceSearchUseCaseImpl> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public ValidateDistanceSearchUseCaseImpl_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  /**
   * The javax.inject provider is adapted to Dagger's Provider type, so the field has one type
   * whichever overload is used.
   */
  public static ValidateDistanceSearchUseCaseImpl_Factory create(
      javax.inject.Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new ValidateDistanceSearchUseCaseImpl_Factory(Providers.asDaggerProvider(locationSettingsRepositoryProvider));
  }

  /**
   * This is the single place where the constructor is called, and get() routes through it.
   */
  public static ValidateDistanceSearchUseCaseImpl newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new ValidateDistanceSearchUseCaseImpl(locationSettingsRepository);
  }

  public static ValidateDistanceSearchUseCaseImpl_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new ValidateDistanceSearchUseCaseImpl_Factory(locationSettingsRepositoryProvider);
  }

  @Override
  public ValidateDistanceSearchUseCaseImpl get() {
    // The provider is resolved per call, so sharing of the repository depends on its scope, not on
    // this factory.
    return newInstance(locationSettingsRepositoryProvider.get());
  }
}
