package de.bravivan.featuretoggle.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

/**
 * Each get() creates a new observe use case over the repository the provider returns at call time.
 */
public final class ObserveConfigurationStatusFromCacheUseCase_Factory implements e_2<ObserveConfigurationStatusFromCacheUseCase> {
  private final i_2<ConfigurationRepository> repositoryProvider;

  public ObserveConfigurationStatusFromCacheUseCase_Factory(
      i_2<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveConfigurationStatusFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveConfigurationStatusFromCacheUseCase_Factory create(
      Ny.a_2<ConfigurationRepository> repositoryProvider) {
    // Converts the Ny.a_2 provider through j_2.a so it fits the i_2 field; the sibling overload
    // stores its i_2 as given.
    return new ObserveConfigurationStatusFromCacheUseCase_Factory(j_2.a(repositoryProvider));
  }

  /**
   * Builds the use case from an existing repository without a provider.
   */
  public static ObserveConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    return new ObserveConfigurationStatusFromCacheUseCase(repository);
  }

  public static ObserveConfigurationStatusFromCacheUseCase_Factory create(
      i_2<ConfigurationRepository> repositoryProvider) {
    return new ObserveConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }
}
