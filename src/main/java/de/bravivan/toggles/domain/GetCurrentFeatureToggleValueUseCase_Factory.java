package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

/**
 * Factory for GetCurrentFeatureToggleValueUseCase with four dependencies. Every call to get builds
 * a new instance from fresh provider reads.
 */
public final class GetCurrentFeatureToggleValueUseCase_Factory implements e_2<GetCurrentFeatureToggleValueUseCase> {
  private final i_2<DebugToggleRepository> debugToggleRepositoryProvider;

  private final i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  private final i_2<BuildConfigWrapper> buildConfigWrapperProvider;

  private final i_2<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider;

  /**
   * The parameter order must match newInstance and the use case constructor. Three of the four are
   * typed differently, but a swap of same-typed providers would still compile.
   */
  public GetCurrentFeatureToggleValueUseCase_Factory(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider,
      i_2<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.getConfigurationStatusFromCacheUseCaseProvider = getConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Same as the other create, except that each Ny.a_2 is first adapted through j_2.a so that all
   * four fields hold i_2 providers.
   */
  public static GetCurrentFeatureToggleValueUseCase_Factory create(
      Ny.a_2<DebugToggleRepository> debugToggleRepositoryProvider,
      Ny.a_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Ny.a_2<BuildConfigWrapper> buildConfigWrapperProvider,
      Ny.a_2<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    return new GetCurrentFeatureToggleValueUseCase_Factory(j_2.a(debugToggleRepositoryProvider), j_2.a(getUserConfigurationFromCacheProvider), j_2.a(buildConfigWrapperProvider), j_2.a(getConfigurationStatusFromCacheUseCaseProvider));
  }

  public static GetCurrentFeatureToggleValueUseCase_Factory create(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      i_2<BuildConfigWrapper> buildConfigWrapperProvider,
      i_2<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    return new GetCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, buildConfigWrapperProvider, getConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Builds the use case directly without providers. The arguments go to the constructor in this
   * exact order: debug repository, user configuration, build config, configuration status.
   */
  public static GetCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      BuildConfigWrapper buildConfigWrapper,
      GetConfigurationStatusFromCacheUseCase getConfigurationStatusFromCacheUseCase) {
    return new GetCurrentFeatureToggleValueUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, buildConfigWrapper, getConfigurationStatusFromCacheUseCase);
  }

  @Override
  public GetCurrentFeatureToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), getConfigurationStatusFromCacheUseCaseProvider.get());
  }
}
