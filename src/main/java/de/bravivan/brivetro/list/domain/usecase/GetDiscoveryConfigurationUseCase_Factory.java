/*
 * Builds GetDiscoveryConfigurationUseCase objects for dependency injection from a provider of
 * DiscoveryConfigurationRepository. Both create overloads store that provider. Each get() takes a
 * repository from it and passes it to newInstance, which calls the use case constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository;

public final class GetDiscoveryConfigurationUseCase_Factory implements Factory<GetDiscoveryConfigurationUseCase> {
  /**
   * Read again on every get(). A singleton binding makes all use cases share one repository, while
   * an unscoped binding may give each use case its own.
   */
  private final Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider;

  public GetDiscoveryConfigurationUseCase_Factory(
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    this.discoveryConfigurationRepositoryProvider = discoveryConfigurationRepositoryProvider;
  }

  @Override
  public GetDiscoveryConfigurationUseCase get() {
    // Two get() calls return two separate use case objects. The factory keeps no state apart from
    // the stored provider.
    return newInstance(discoveryConfigurationRepositoryProvider.get());
  }

  public static GetDiscoveryConfigurationUseCase_Factory create(
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new GetDiscoveryConfigurationUseCase_Factory(discoveryConfigurationRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument passes through Providers.a before it is stored.
   */
  public static GetDiscoveryConfigurationUseCase_Factory create(
      javax.inject.Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new GetDiscoveryConfigurationUseCase_Factory(Providers.asDaggerProvider(discoveryConfigurationRepositoryProvider));
  }

  public static GetDiscoveryConfigurationUseCase newInstance(
      DiscoveryConfigurationRepository discoveryConfigurationRepository) {
    // Forwards the repository to the constructor unchanged, with no null check or copy.
    return new GetDiscoveryConfigurationUseCase(discoveryConfigurationRepository);
  }
}
