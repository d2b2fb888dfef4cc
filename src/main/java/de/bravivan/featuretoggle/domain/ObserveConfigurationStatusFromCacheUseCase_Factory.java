/*
 * Creates ObserveConfigurationStatusFromCacheUseCase objects, each wired to a
 * ConfigurationRepository obtained from the stored provider. The factory is built through create
 * or the public constructor. Each get() call then resolves the repository and delegates to
 * newInstance, and nothing is cached between calls.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class ObserveConfigurationStatusFromCacheUseCase_Factory implements Factory<ObserveConfigurationStatusFromCacheUseCase> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  public ObserveConfigurationStatusFromCacheUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveConfigurationStatusFromCacheUseCase get() {
    // Resolution happens on each call, so a provider that throws makes this get() throw too, and
    // no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveConfigurationStatusFromCacheUseCase_Factory create(
      javax.inject.Provider<ConfigurationRepository> repositoryProvider) {
    // Converts the javax.inject.Provider provider through Providers.a so it fits the Provider field; the sibling overload
    // stores its Provider as given.
    return new ObserveConfigurationStatusFromCacheUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    // The place where get() invokes the use case constructor; direct callers can use it as well.
    return new ObserveConfigurationStatusFromCacheUseCase(repository);
  }

  public static ObserveConfigurationStatusFromCacheUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider) {
    return new ObserveConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }
}
