/*
 * Builds GetAddressFromPositionUseCase objects for Dagger. The factory stores a provider of
 * LocationSettingsRepository, and each get() pulls a repository from it and passes that repository
 * to the use case constructor. Two create overloads accept either provider type, and both end in
 * the same constructor.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAddressFromPositionUseCase_Factory implements Factory<GetAddressFromPositionUseCase> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public GetAddressFromPositionUseCase_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  /**
   * This overload takes a javax.inject provider and converts it to Dagger's Provider type, so the
   * stored field always has one type.
   */
  public static GetAddressFromPositionUseCase_Factory create(
      javax.inject.Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPositionUseCase_Factory(Providers.asDaggerProvider(locationSettingsRepositoryProvider));
  }

  public static GetAddressFromPositionUseCase newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new GetAddressFromPositionUseCase(locationSettingsRepository);
  }

  public static GetAddressFromPositionUseCase_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPositionUseCase_Factory(locationSettingsRepositoryProvider);
  }

  @Override
  public GetAddressFromPositionUseCase get() {
    // The repository is fetched on each call rather than once at construction, so the provider's
    // scope decides whether use cases share a repository.
    return newInstance(locationSettingsRepositoryProvider.get());
  }
}
