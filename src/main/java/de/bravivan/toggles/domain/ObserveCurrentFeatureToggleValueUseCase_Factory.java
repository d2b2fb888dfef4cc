/*
 * Assembles ObserveCurrentFeatureToggleValueUseCase from four providers: the debug toggle
 * repository, the observing user configuration lookup, the build configuration wrapper and the
 * observing configuration status lookup. It has the same shape as
 * GetCurrentFeatureToggleValueUseCase_Factory, except that the two cached-lookup dependencies are
 * the Observe variants instead of the Get variants. get() resolves all four in field order and
 * passes them through newInstance to the constructor. Both create overloads lead to the same
 * constructor, one after adapting javax.inject providers and one storing dagger.internal providers
 * directly.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import buildconfig.BuildConfigWrapper;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase;

public final class ObserveCurrentFeatureToggleValueUseCase_Factory implements Factory<ObserveCurrentFeatureToggleValueUseCase> {
  /**
   * All four provider fields are final and follow the use case constructor's parameter order. Keep
   * them aligned if that constructor changes.
   */
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Supplies the observing configuration status lookup. It is the last argument everywhere in this
   * class.
   */
  private final Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider;

  public ObserveCurrentFeatureToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.observeUserConfigurationFromCacheProvider = observeUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.observeConfigurationStatusFromCacheUseCaseProvider = observeConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Converts each of the four javax.inject.Provider providers with Providers.a, keeping the same order as the
   * constructor.
   */
  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      javax.inject.Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      javax.inject.Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider), Providers.asDaggerProvider(observeUserConfigurationFromCacheProvider), Providers.asDaggerProvider(buildConfigWrapperProvider), Providers.asDaggerProvider(observeConfigurationStatusFromCacheUseCaseProvider));
  }

  /**
   * A dagger.internal.Provider argument matches this signature more specifically than the
   * javax.inject one, so the providers are kept exactly as passed.
   */
  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, observeUserConfigurationFromCacheProvider, buildConfigWrapperProvider, observeConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Allows direct construction from already resolved dependencies, without providers.
   */
  public static ObserveCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      ObserveUserConfigurationFromCacheUseCase observeUserConfigurationFromCacheUseCase,
      BuildConfigWrapper buildConfigWrapper,
      ObserveConfigurationStatusFromCacheUseCase observeConfigurationStatusFromCacheUseCase) {
    // Passes the four values positionally. The user configuration and configuration status lookups
    // have distinct types, so a mix-up between them is caught at compile time.
    return new ObserveCurrentFeatureToggleValueUseCase(debugToggleRepository, observeUserConfigurationFromCacheUseCase, buildConfigWrapper, observeConfigurationStatusFromCacheUseCase);
  }

  @Override
  public ObserveCurrentFeatureToggleValueUseCase get() {
    // Providers are queried left to right. If an earlier one throws, the later ones are never
    // asked and no use case is built. Each successful call returns a new object.
    return newInstance(debugToggleRepositoryProvider.get(), observeUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), observeConfigurationStatusFromCacheUseCaseProvider.get());
  }
}
