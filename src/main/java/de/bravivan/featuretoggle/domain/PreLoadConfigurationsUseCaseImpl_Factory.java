/*
 * Builds PreLoadConfigurationsUseCaseImpl objects from two providers, one for the
 * ConfigurationRepository and one for a Set of Toggle values. get() asks each provider for its
 * value on every call and passes both to newInstance. The use case therefore receives whatever set
 * the provider returns at that moment, which may be empty.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

import java.util.Set;

public final class PreLoadConfigurationsUseCaseImpl_Factory implements Factory<PreLoadConfigurationsUseCaseImpl> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  /**
   * Supplies the toggle set as a whole; this factory does not copy, filter or inspect its
   * elements.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public PreLoadConfigurationsUseCaseImpl_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PreLoadConfigurationsUseCaseImpl get() {
    // The repository is resolved before the feature set, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), featuresProvider.get());
  }

  public static PreLoadConfigurationsUseCaseImpl_Factory create(
      javax.inject.Provider<ConfigurationRepository> repositoryProvider,
      javax.inject.Provider<Set<Toggle>> featuresProvider) {
    // Both javax.inject.Provider providers are wrapped by Providers.a before storage.
    return new PreLoadConfigurationsUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(featuresProvider));
  }

  public static PreLoadConfigurationsUseCaseImpl newInstance(ConfigurationRepository repository,
      Set<Toggle> features) {
    // Hands the same Set reference straight to the constructor.
    return new PreLoadConfigurationsUseCaseImpl(repository, features);
  }

  public static PreLoadConfigurationsUseCaseImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new PreLoadConfigurationsUseCaseImpl_Factory(repositoryProvider, featuresProvider);
  }
}
