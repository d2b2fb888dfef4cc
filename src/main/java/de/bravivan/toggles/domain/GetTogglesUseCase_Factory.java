/*
 * Produces GetTogglesUseCase objects for Dagger from three providers: the debug toggle repository,
 * the cached user configuration lookup and a provider of the Set of Toggle features. get()
 * resolves the three in that order and forwards them through newInstance to the use case
 * constructor. The create overloads differ only in whether the providers must first be adapted
 * from javax.inject.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

import java.util.Set;

public final class GetTogglesUseCase_Factory implements Factory<GetTogglesUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  /**
   * Resolved again on every get() call. The set it returns is handed to the use case as its
   * features argument, with no copying or filtering done in this factory.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public GetTogglesUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Adapts each javax.inject.Provider through Providers.a. The argument order matches the constructor's.
   */
  public static GetTogglesUseCase_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      javax.inject.Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      javax.inject.Provider<Set<Toggle>> featuresProvider) {
    return new GetTogglesUseCase_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider), Providers.asDaggerProvider(getUserConfigurationFromCacheProvider), Providers.asDaggerProvider(featuresProvider));
  }

  /**
   * Chosen for dagger.internal.Provider arguments as the more specific overload, so they are
   * stored directly.
   */
  public static GetTogglesUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new GetTogglesUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, featuresProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, bypassing the providers.
   */
  public static GetTogglesUseCase newInstance(DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      Set<Toggle> features) {
    return new GetTogglesUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, features);
  }

  @Override
  public GetTogglesUseCase get() {
    // Providers are queried left to right: repository, user configuration lookup, then features. A
    // failure in an earlier one stops the call before the later ones run.
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), featuresProvider.get());
  }
}
