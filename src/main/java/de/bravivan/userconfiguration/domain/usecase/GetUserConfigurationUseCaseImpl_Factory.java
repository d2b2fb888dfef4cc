/*
 * Produces GetUserConfigurationUseCaseImpl objects wired to a UserConfigurationRepository. Callers
 * build the factory with create(), passing a dagger or javax.inject provider, and then call get(),
 * which resolves a repository and constructs the use case through newInstance.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class GetUserConfigurationUseCaseImpl_Factory implements Factory<GetUserConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public GetUserConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public GetUserConfigurationUseCaseImpl get() {
    // Resolves the provider at call time, not at factory construction, so each result is a new
    // object.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static GetUserConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new GetUserConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static GetUserConfigurationUseCaseImpl_Factory create(
      javax.inject.Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    // The adapter lets both provider kinds share one constructor.
    return new GetUserConfigurationUseCaseImpl_Factory(Providers.asDaggerProvider(userConfigurationRepositoryProvider));
  }

  /**
   * Bypasses the provider for callers that already hold a repository instance.
   */
  public static GetUserConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new GetUserConfigurationUseCaseImpl(userConfigurationRepository);
  }
}
