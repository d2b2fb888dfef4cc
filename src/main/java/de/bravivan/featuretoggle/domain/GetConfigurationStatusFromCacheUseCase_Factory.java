/*
 * Builds GetConfigurationStatusFromCacheUseCase objects from a provider of
 * ConfigurationRepository. The repository is fetched through the provider on each get() call and
 * handed to newInstance, so repeated calls build distinct use case objects.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class GetConfigurationStatusFromCacheUseCase_Factory implements Factory<GetConfigurationStatusFromCacheUseCase> {
  /**
   * Final field holding the repository source; the factory never replaces it after construction.
   */
  private final Provider<ConfigurationRepository> repositoryProvider;

  public GetConfigurationStatusFromCacheUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigurationStatusFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigurationStatusFromCacheUseCase_Factory create(
      javax.inject.Provider<ConfigurationRepository> repositoryProvider) {
    // Converts the javax.inject.Provider provider through Providers.a so it fits the Provider field.
    return new GetConfigurationStatusFromCacheUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    return new GetConfigurationStatusFromCacheUseCase(repository);
  }

  /**
   * Stores the provider as given, with no conversion, unlike the javax.inject overload.
   */
  public static GetConfigurationStatusFromCacheUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider) {
    return new GetConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }
}
