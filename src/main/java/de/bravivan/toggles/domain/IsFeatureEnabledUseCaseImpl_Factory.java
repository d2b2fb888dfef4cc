/*
 * Creates IsFeatureEnabledUseCaseImpl for Dagger from three providers: the current debug toggle
 * value use case, the current feature toggle value use case and the ToggleSessionRepository. get()
 * resolves them in that order and forwards them through newInstance. Because two of the
 * dependencies have factories of their own in this package, one get() here can trigger their
 * construction as well, depending on how those bindings are scoped.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IsFeatureEnabledUseCaseImpl_Factory implements Factory<IsFeatureEnabledUseCaseImpl> {
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  private final Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider;

  /**
   * The session repository is also a dependency of ObserveFeatureEnabledUseCaseImpl and
   * ResetToggleSessionUseCaseImpl. Whether they receive the same instance is decided by the
   * provider's scope, not by this factory.
   */
  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public IsFeatureEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.getCurrentFeatureToggleValueProvider = getCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Adapts the three javax.inject.Provider providers through Providers.a so they are held as Provider.
   */
  public static IsFeatureEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      javax.inject.Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      javax.inject.Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new IsFeatureEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(getCurrentDebugToggleValueProvider), Providers.asDaggerProvider(getCurrentFeatureToggleValueProvider), Providers.asDaggerProvider(toggleSessionRepositoryProvider));
  }

  /**
   * Used for dagger.internal.Provider arguments, which match this overload more specifically, so
   * no adapter is added.
   */
  public static IsFeatureEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new IsFeatureEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider, getCurrentFeatureToggleValueProvider, toggleSessionRepositoryProvider);
  }

  public static IsFeatureEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase,
      GetCurrentFeatureToggleValueUseCase getCurrentFeatureToggleValueUseCase,
      ToggleSessionRepository toggleSessionRepository) {
    // Parameter order is debug value, feature value, session repository. Swapping the two use case
    // arguments would not compile because their types differ.
    return new IsFeatureEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase, getCurrentFeatureToggleValueUseCase, toggleSessionRepository);
  }

  @Override
  public IsFeatureEnabledUseCaseImpl get() {
    // Resolves the providers left to right and returns a new IsFeatureEnabledUseCaseImpl on each
    // call.
    return newInstance(getCurrentDebugToggleValueProvider.get(), getCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }
}
