/*
 * Creates UpdateUserConfigurationUseCaseImpl objects that need a UserConfigurationRepository. A
 * factory made by either create overload keeps a repository provider; get() resolves it and builds
 * the use case via newInstance, which callers may also invoke directly with a repository of their
 * own.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class UpdateUserConfigurationUseCaseImpl_Factory implements Factory<UpdateUserConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public UpdateUserConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public UpdateUserConfigurationUseCaseImpl get() {
    // The provider is read on every call, so no use case is cached and each result is a separate
    // instance.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static UpdateUserConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new UpdateUserConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static UpdateUserConfigurationUseCaseImpl_Factory create(
      javax.inject.Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    // Adapts the javax.inject provider so both overloads store the same dagger.internal Provider
    // type.
    return new UpdateUserConfigurationUseCaseImpl_Factory(Providers.asDaggerProvider(userConfigurationRepositoryProvider));
  }

  public static UpdateUserConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new UpdateUserConfigurationUseCaseImpl(userConfigurationRepository);
  }
}
