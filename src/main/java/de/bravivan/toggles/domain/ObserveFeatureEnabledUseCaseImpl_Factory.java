package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

/**
 * Factory for ObserveFeatureEnabledUseCaseImpl. It takes the get-based debug toggle use case but
 * the observe-based feature toggle use case, plus the session repository.
 */
public final class ObserveFeatureEnabledUseCaseImpl_Factory implements e_2<ObserveFeatureEnabledUseCaseImpl> {
  private final i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  private final i_2<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider;

  private final i_2<ToggleSessionRepository> toggleSessionRepositoryProvider;

  /**
   * The order must match newInstance: debug value, observed feature value, session repository.
   */
  public ObserveFeatureEnabledUseCaseImpl_Factory(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      i_2<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.observeCurrentFeatureToggleValueProvider = observeCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Adapts the Ny.a_2 providers through j_2.a, keeping the constructor's order.
   */
  public static ObserveFeatureEnabledUseCaseImpl_Factory create(
      Ny.a_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Ny.a_2<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      Ny.a_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ObserveFeatureEnabledUseCaseImpl_Factory(j_2.a(getCurrentDebugToggleValueProvider), j_2.a(observeCurrentFeatureToggleValueProvider), j_2.a(toggleSessionRepositoryProvider));
  }

  public static ObserveFeatureEnabledUseCaseImpl_Factory create(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      i_2<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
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
    return newInstance(getCurrentDebugToggleValueProvider.get(), observeCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }
}
