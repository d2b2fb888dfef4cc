/*
 * Creates ObserveFeatureEnabledUseCaseImpl for Dagger from providers of
 * GetCurrentDebugToggleValueUseCase, ObserveCurrentFeatureToggleValueUseCase and
 * ToggleSessionRepository. It mirrors IsFeatureEnabledUseCaseImpl_Factory, but the feature value
 * comes from the observing use case rather than the one-shot getter. get() resolves the three
 * providers in order and forwards them through newInstance to the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveFeatureEnabledUseCaseImpl_Factory implements Factory<ObserveFeatureEnabledUseCaseImpl> {
  /**
   * The debug value is still taken from the Get use case, not an Observe variant. Only the feature
   * value dependency differs from the IsFeatureEnabled factory.
   */
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  /**
   * Resolving this provider may in turn build an ObserveCurrentFeatureToggleValueUseCase with its
   * four dependencies, depending on scope.
   */
  private final Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider;

  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public ObserveFeatureEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.observeCurrentFeatureToggleValueProvider = observeCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Adapts the javax.inject.Provider providers through Providers.a, keeping the constructor's order.
   */
  public static ObserveFeatureEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      javax.inject.Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      javax.inject.Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ObserveFeatureEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(getCurrentDebugToggleValueProvider), Providers.asDaggerProvider(observeCurrentFeatureToggleValueProvider), Providers.asDaggerProvider(toggleSessionRepositoryProvider));
  }

  /**
   * Selected for dagger.internal.Provider arguments as the more specific overload, so they are
   * stored directly.
   */
  public static ObserveFeatureEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ObserveFeatureEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider, observeCurrentFeatureToggleValueProvider, toggleSessionRepositoryProvider);
  }

  public static ObserveFeatureEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase,
      ObserveCurrentFeatureToggleValueUseCase observeCurrentFeatureToggleValueUseCase,
      ToggleSessionRepository toggleSessionRepository) {
    return new ObserveFeatureEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase, observeCurrentFeatureToggleValueUseCase, toggleSessionRepository);
  }

  @Override
  public ObserveFeatureEnabledUseCaseImpl get() {
    // Arguments are evaluated left to right, so the debug value use case is resolved first and the
    // session repository last. Each call returns a new instance.
    return newInstance(getCurrentDebugToggleValueProvider.get(), observeCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }
}
