/*
 * Supplies ObserveUserConfigurationFromCacheUseCaseImpl objects, each built around a
 * UserConfigurationRepository. The factory stores a repository provider and does nothing else
 * until get() is called; then it asks the provider for a repository and constructs the use case
 * through newInstance.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class ObserveUserConfigurationFromCacheUseCaseImpl_Factory implements Factory<ObserveUserConfigurationFromCacheUseCaseImpl> {
  /**
   * The only state in the factory, assigned once by the constructor.
   */
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public ObserveUserConfigurationFromCacheUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public ObserveUserConfigurationFromCacheUseCaseImpl get() {
    // A fresh object per call; reuse of the repository is decided by the provider, not here.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static ObserveUserConfigurationFromCacheUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new ObserveUserConfigurationFromCacheUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static ObserveUserConfigurationFromCacheUseCaseImpl_Factory create(
      javax.inject.Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before reaching the
    // constructor.
    return new ObserveUserConfigurationFromCacheUseCaseImpl_Factory(Providers.asDaggerProvider(userConfigurationRepositoryProvider));
  }

  public static ObserveUserConfigurationFromCacheUseCaseImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new ObserveUserConfigurationFromCacheUseCaseImpl(userConfigurationRepository);
  }
}
