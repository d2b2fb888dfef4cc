/*
 * Supplies ClearConfigurationUseCaseImpl objects backed by a UserConfigurationRepository. Either
 * create overload yields a factory holding a repository provider; get() fetches a repository from
 * it and builds a new use case via newInstance.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class ClearConfigurationUseCaseImpl_Factory implements Factory<ClearConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public ClearConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public ClearConfigurationUseCaseImpl get() {
    // The provider is consulted anew on each call, so a new use case is built every time even if
    // the repository behind it is shared.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static ClearConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new ClearConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static ClearConfigurationUseCaseImpl_Factory create(
      javax.inject.Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field type
    // matches the other overload.
    return new ClearConfigurationUseCaseImpl_Factory(Providers.asDaggerProvider(userConfigurationRepositoryProvider));
  }

  public static ClearConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new ClearConfigurationUseCaseImpl(userConfigurationRepository);
  }
}
