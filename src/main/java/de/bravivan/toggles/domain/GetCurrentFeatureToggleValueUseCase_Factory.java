/*
 * Assembles GetCurrentFeatureToggleValueUseCase from four dependencies: the debug toggle
 * repository, the cached user configuration lookup, the build configuration wrapper and the cached
 * configuration status lookup. The factory keeps one provider per dependency in final fields, set
 * once in the constructor. get() resolves all four and passes them to newInstance, which forwards
 * them positionally to the use case constructor. Because every argument list here follows the same
 * order, any change to the use case constructor has to be mirrored in the fields, the constructor,
 * both create overloads, newInstance and get().
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class GetCurrentFeatureToggleValueUseCase_Factory implements Factory<GetCurrentFeatureToggleValueUseCase> {
  /**
   * The four fields below keep constructor order. They are never reassigned, so one factory always
   * resolves the same providers.
   */
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider;

  public GetCurrentFeatureToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.getConfigurationStatusFromCacheUseCaseProvider = getConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Same as the other create, except that each javax.inject.Provider is first adapted through Providers.a so that all
   * four fields hold Provider providers.
   */
  public static GetCurrentFeatureToggleValueUseCase_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      javax.inject.Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      javax.inject.Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    return new GetCurrentFeatureToggleValueUseCase_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider), Providers.asDaggerProvider(getUserConfigurationFromCacheProvider), Providers.asDaggerProvider(buildConfigWrapperProvider), Providers.asDaggerProvider(getConfigurationStatusFromCacheUseCaseProvider));
  }

  /**
   * A dagger.internal.Provider argument matches this overload more specifically than the
   * javax.inject one, so each provider is kept without another wrapper.
   */
  public static GetCurrentFeatureToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    return new GetCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, buildConfigWrapperProvider, getConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case directly, with no
   * providers involved.
   */
  public static GetCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      BuildConfigWrapper buildConfigWrapper,
      GetConfigurationStatusFromCacheUseCase getConfigurationStatusFromCacheUseCase) {
    // Arguments go straight through in declaration order. The positions matter because the
    // constructor takes them by position, not by name.
    return new GetCurrentFeatureToggleValueUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, buildConfigWrapper, getConfigurationStatusFromCacheUseCase);
  }

  @Override
  public GetCurrentFeatureToggleValueUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never queried and no use case is built. Each successful call
    // returns a new instance.
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), getConfigurationStatusFromCacheUseCaseProvider.get());
  }
}
