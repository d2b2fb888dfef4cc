package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

import java.util.Set;

/**
 * Factory for GetTogglesUseCase. The feature set comes from its own provider, so its contents are
 * decided wherever that Set binding lives.
 */
public final class GetTogglesUseCase_Factory implements e_2<GetTogglesUseCase> {
  private final i_2<DebugToggleRepository> debugToggleRepositoryProvider;

  private final i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  /**
   * Provides the set of Toggle values handed to the use case. An empty set is passed through
   * unchanged.
   */
  private final i_2<Set<Toggle>> featuresProvider;

  public GetTogglesUseCase_Factory(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      i_2<Set<Toggle>> featuresProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Adapts each Ny.a_2 through j_2.a. The argument order matches the constructor's.
   */
  public static GetTogglesUseCase_Factory create(
      Ny.a_2<DebugToggleRepository> debugToggleRepositoryProvider,
      Ny.a_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Ny.a_2<Set<Toggle>> featuresProvider) {
    return new GetTogglesUseCase_Factory(j_2.a(debugToggleRepositoryProvider), j_2.a(getUserConfigurationFromCacheProvider), j_2.a(featuresProvider));
  }

  public static GetTogglesUseCase_Factory create(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider,
      i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      i_2<Set<Toggle>> featuresProvider) {
    return new GetTogglesUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, featuresProvider);
  }

  public static GetTogglesUseCase newInstance(DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      Set<Toggle> features) {
    return new GetTogglesUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, features);
  }

  @Override
  public GetTogglesUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), featuresProvider.get());
  }
}
