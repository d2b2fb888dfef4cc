package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase;

/**
 * Factory for ObserveCurrentFeatureToggleValueUseCase. It mirrors
 * GetCurrentFeatureToggleValueUseCase_Factory but takes the observing cache use cases in place of
 * the get ones.
 */
public final class ObserveCurrentFeatureToggleValueUseCase_Factory implements e_2<ObserveCurrentFeatureToggleValueUseCase> {
  private final i_2<DebugToggleRepository> debugToggleRepositoryProvider;

  private final i_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider;

  private final i_2<BuildConfigWrapper> buildConfigWrapperProvider;

  private final i_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider;

  /**
   * The argument order must stay as debug repository, observe user configuration, build config,
   * observe configuration status. newInstance and the use case constructor use this same order.
   */
  public ObserveCurrentFeatureToggleValueUseCase_Factory(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider,
      i_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.observeUserConfigurationFromCacheProvider = observeUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.observeConfigurationStatusFromCacheUseCaseProvider = observeConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Converts each of the four Ny.a_2 providers with j_2.a, keeping the same order as the
   * constructor.
   */
  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      Ny.a_2<DebugToggleRepository> debugToggleRepositoryProvider,
      Ny.a_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      Ny.a_2<BuildConfigWrapper> buildConfigWrapperProvider,
      Ny.a_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(j_2.a(debugToggleRepositoryProvider), j_2.a(observeUserConfigurationFromCacheProvider), j_2.a(buildConfigWrapperProvider), j_2.a(observeConfigurationStatusFromCacheUseCaseProvider));
  }

  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider,
      i_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, observeUserConfigurationFromCacheProvider, buildConfigWrapperProvider, observeConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Creates the use case straight from the given instances, with no provider lookup. Useful where
   * the dependencies are already in hand.
   */
  public static ObserveCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      ObserveUserConfigurationFromCacheUseCase observeUserConfigurationFromCacheUseCase,
      BuildConfigWrapper buildConfigWrapper,
      ObserveConfigurationStatusFromCacheUseCase observeConfigurationStatusFromCacheUseCase) {
    return new ObserveCurrentFeatureToggleValueUseCase(debugToggleRepository, observeUserConfigurationFromCacheUseCase, buildConfigWrapper, observeConfigurationStatusFromCacheUseCase);
  }

  @Override
  public ObserveCurrentFeatureToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), observeUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), observeConfigurationStatusFromCacheUseCaseProvider.get());
  }
}
