/*
 * Supplies SetDiscoveryConfigurationUseCase instances from an IsFeatureEnabledUseCase provider and
 * a DiscoveryConfigurationRepository provider. get() resolves the feature check first and the
 * repository second, then passes both to newInstance, which runs the constructor. Each get()
 * returns a new use case, and neither provider is consulted until get() is called.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository;

public final class SetDiscoveryConfigurationUseCase_Factory implements Factory<SetDiscoveryConfigurationUseCase> {
  /**
   * Holds the provider of the feature-check use case; the value it yields is passed to the
   * constructor, not evaluated here.
   */
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider;

  public SetDiscoveryConfigurationUseCase_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.discoveryConfigurationRepositoryProvider = discoveryConfigurationRepositoryProvider;
  }

  @Override
  public SetDiscoveryConfigurationUseCase get() {
    // A provider that throws aborts get() before the repository provider is reached, since
    // arguments are evaluated left to right.
    return newInstance(isFeatureEnabledProvider.get(), discoveryConfigurationRepositoryProvider.get());
  }

  public static SetDiscoveryConfigurationUseCase_Factory create(
      javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      javax.inject.Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider before storage.
    return new SetDiscoveryConfigurationUseCase_Factory(Providers.asDaggerProvider(isFeatureEnabledProvider), Providers.asDaggerProvider(discoveryConfigurationRepositoryProvider));
  }

  public static SetDiscoveryConfigurationUseCase_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new SetDiscoveryConfigurationUseCase_Factory(isFeatureEnabledProvider, discoveryConfigurationRepositoryProvider);
  }

  public static SetDiscoveryConfigurationUseCase newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      DiscoveryConfigurationRepository discoveryConfigurationRepository) {
    return new SetDiscoveryConfigurationUseCase(isFeatureEnabledUseCase, discoveryConfigurationRepository);
  }
}
