/*
 * Creates IsFeatureByCountryEnabledUseCaseImpl for Dagger from providers of a
 * ConfigurationRepository, the DebugToggleRepository and the BuildConfigWrapper. The three
 * providers are held in final fields. get() resolves them in that order and passes the results
 * through newInstance to the use case constructor. The two create overloads accept either
 * javax.inject or dagger.internal providers and end in the same constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class IsFeatureByCountryEnabledUseCaseImpl_Factory implements Factory<IsFeatureByCountryEnabledUseCaseImpl> {
  /**
   * The configuration repository comes first in every argument list here, matching the use case
   * constructor's first parameter.
   */
  private final Provider<ConfigurationRepository> repositoryProvider;

  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public IsFeatureByCountryEnabledUseCaseImpl_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Each javax.inject.Provider is adapted through Providers.a before the constructor is called.
   */
  public static IsFeatureByCountryEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<ConfigurationRepository> repositoryProvider,
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new IsFeatureByCountryEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(debugToggleRepositoryProvider), Providers.asDaggerProvider(buildConfigWrapperProvider));
  }

  /**
   * Picked for dagger.internal.Provider arguments because it is the more specific overload, so
   * each provider is stored without wrapping.
   */
  public static IsFeatureByCountryEnabledUseCaseImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new IsFeatureByCountryEnabledUseCaseImpl_Factory(repositoryProvider, debugToggleRepositoryProvider, buildConfigWrapperProvider);
  }

  public static IsFeatureByCountryEnabledUseCaseImpl newInstance(
      ConfigurationRepository repository, DebugToggleRepository debugToggleRepository,
      BuildConfigWrapper buildConfigWrapper) {
    // Forwards the arguments unchanged and in order. Callers with ready instances can use this
    // directly instead of going through providers.
    return new IsFeatureByCountryEnabledUseCaseImpl(repository, debugToggleRepository, buildConfigWrapper);
  }

  @Override
  public IsFeatureByCountryEnabledUseCaseImpl get() {
    // Arguments are evaluated left to right, so the configuration repository is resolved before
    // the debug repository and the build config. Each call yields a new use case.
    return newInstance(repositoryProvider.get(), debugToggleRepositoryProvider.get(), buildConfigWrapperProvider.get());
  }
}
