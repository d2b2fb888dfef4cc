package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

/**
 * Factory for IsFeatureByCountryEnabledUseCaseImpl. Unlike the other feature factories, it reads
 * ConfigurationRepository directly rather than going through cache use cases.
 */
public final class IsFeatureByCountryEnabledUseCaseImpl_Factory implements e_2<IsFeatureByCountryEnabledUseCaseImpl> {
  private final i_2<ConfigurationRepository> repositoryProvider;

  private final i_2<DebugToggleRepository> debugToggleRepositoryProvider;

  private final i_2<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Order is repository, debug repository, build config. newInstance and the use case constructor
   * keep this same order.
   */
  public IsFeatureByCountryEnabledUseCaseImpl_Factory(
      i_2<ConfigurationRepository> repositoryProvider,
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Each Ny.a_2 is adapted through j_2.a before the constructor is called.
   */
  public static IsFeatureByCountryEnabledUseCaseImpl_Factory create(
      Ny.a_2<ConfigurationRepository> repositoryProvider,
      Ny.a_2<DebugToggleRepository> debugToggleRepositoryProvider,
      Ny.a_2<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new IsFeatureByCountryEnabledUseCaseImpl_Factory(j_2.a(repositoryProvider), j_2.a(debugToggleRepositoryProvider), j_2.a(buildConfigWrapperProvider));
  }

  public static IsFeatureByCountryEnabledUseCaseImpl_Factory create(
      i_2<ConfigurationRepository> repositoryProvider,
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new IsFeatureByCountryEnabledUseCaseImpl_Factory(repositoryProvider, debugToggleRepositoryProvider, buildConfigWrapperProvider);
  }

  public static IsFeatureByCountryEnabledUseCaseImpl newInstance(
      ConfigurationRepository repository, DebugToggleRepository debugToggleRepository,
      BuildConfigWrapper buildConfigWrapper) {
    return new IsFeatureByCountryEnabledUseCaseImpl(repository, debugToggleRepository, buildConfigWrapper);
  }

  @Override
  public IsFeatureByCountryEnabledUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), debugToggleRepositoryProvider.get(), buildConfigWrapperProvider.get());
  }
}
