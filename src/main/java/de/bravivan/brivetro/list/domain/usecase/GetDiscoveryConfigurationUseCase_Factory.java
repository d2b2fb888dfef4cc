package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository;

/**
 * Builds the discovery configuration use case from a repository provider.
 */
public final class GetDiscoveryConfigurationUseCase_Factory implements e_2<GetDiscoveryConfigurationUseCase> {
  private final i_2<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider;

  public GetDiscoveryConfigurationUseCase_Factory(
      i_2<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    this.discoveryConfigurationRepositoryProvider = discoveryConfigurationRepositoryProvider;
  }

  /**
   * Each call creates a new use case and reads the repository provider again, so this factory
   * holds no configuration state.
   */
  @Override
  public GetDiscoveryConfigurationUseCase get() {
    return newInstance(discoveryConfigurationRepositoryProvider.get());
  }

  public static GetDiscoveryConfigurationUseCase_Factory create(
      i_2<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new GetDiscoveryConfigurationUseCase_Factory(discoveryConfigurationRepositoryProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument passes through j_2.a before it is stored.
   */
  public static GetDiscoveryConfigurationUseCase_Factory create(
      Ny.a_2<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new GetDiscoveryConfigurationUseCase_Factory(j_2.a(discoveryConfigurationRepositoryProvider));
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static GetDiscoveryConfigurationUseCase newInstance(
      DiscoveryConfigurationRepository discoveryConfigurationRepository) {
    return new GetDiscoveryConfigurationUseCase(discoveryConfigurationRepository);
  }
}
