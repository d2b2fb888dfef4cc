/*
 * Yields GetUserConfigurationFromCacheUseCaseImpl objects that depend on a
 * UserConfigurationRepository. The factory keeps only a repository provider; get() resolves a
 * repository from it on demand and hands it to newInstance, which calls the constructor.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class GetUserConfigurationFromCacheUseCaseImpl_Factory implements Factory<GetUserConfigurationFromCacheUseCaseImpl> {
  /**
   * Final and set once in the constructor; the factory holds no other state, so one factory can
   * serve many get() calls.
   */
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public GetUserConfigurationFromCacheUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public GetUserConfigurationFromCacheUseCaseImpl get() {
    // Each invocation returns a distinct instance; this class caches nothing between calls.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static GetUserConfigurationFromCacheUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new GetUserConfigurationFromCacheUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static GetUserConfigurationFromCacheUseCaseImpl_Factory create(
      javax.inject.Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    // Same result as the other create(), reached through a Providers.asDaggerProvider adapter for
    // javax.inject callers.
    return new GetUserConfigurationFromCacheUseCaseImpl_Factory(Providers.asDaggerProvider(userConfigurationRepositoryProvider));
  }

  public static GetUserConfigurationFromCacheUseCaseImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepository);
  }
}
