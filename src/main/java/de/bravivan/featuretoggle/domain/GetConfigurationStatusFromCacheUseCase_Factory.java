package de.bravivan.featuretoggle.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

/**
 * Each get() creates a new use case; the repository it reads from comes fresh from the provider on
 * every call.
 */
public final class GetConfigurationStatusFromCacheUseCase_Factory implements e_2<GetConfigurationStatusFromCacheUseCase> {
  private final i_2<ConfigurationRepository> repositoryProvider;

  public GetConfigurationStatusFromCacheUseCase_Factory(
      i_2<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigurationStatusFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigurationStatusFromCacheUseCase_Factory create(
      Ny.a_2<ConfigurationRepository> repositoryProvider) {
    // Converts the Ny.a_2 provider through j_2.a so it fits the i_2 field.
    return new GetConfigurationStatusFromCacheUseCase_Factory(j_2.a(repositoryProvider));
  }

  /**
   * Builds the use case from an existing repository without a provider.
   */
  public static GetConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    return new GetConfigurationStatusFromCacheUseCase(repository);
  }

  public static GetConfigurationStatusFromCacheUseCase_Factory create(
      i_2<ConfigurationRepository> repositoryProvider) {
    return new GetConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }
}
