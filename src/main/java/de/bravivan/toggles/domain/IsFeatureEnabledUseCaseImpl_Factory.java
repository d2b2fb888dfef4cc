package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

/**
 * Factory for IsFeatureEnabledUseCaseImpl. It combines the debug and current feature toggle use
 * cases with the toggle session repository.
 */
public final class IsFeatureEnabledUseCaseImpl_Factory implements e_2<IsFeatureEnabledUseCaseImpl> {
  private final i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  private final i_2<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider;

  private final i_2<ToggleSessionRepository> toggleSessionRepositoryProvider;

  /**
   * Order must stay as debug value, feature value, session repository, to match newInstance and
   * the use case constructor.
   */
  public IsFeatureEnabledUseCaseImpl_Factory(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      i_2<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.getCurrentFeatureToggleValueProvider = getCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Adapts the three Ny.a_2 providers through j_2.a so they are held as i_2.
   */
  public static IsFeatureEnabledUseCaseImpl_Factory create(
      Ny.a_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Ny.a_2<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      Ny.a_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new IsFeatureEnabledUseCaseImpl_Factory(j_2.a(getCurrentDebugToggleValueProvider), j_2.a(getCurrentFeatureToggleValueProvider), j_2.a(toggleSessionRepositoryProvider));
  }

  public static IsFeatureEnabledUseCaseImpl_Factory create(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      i_2<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new IsFeatureEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider, getCurrentFeatureToggleValueProvider, toggleSessionRepositoryProvider);
  }

  public static IsFeatureEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase,
      GetCurrentFeatureToggleValueUseCase getCurrentFeatureToggleValueUseCase,
      ToggleSessionRepository toggleSessionRepository) {
    return new IsFeatureEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase, getCurrentFeatureToggleValueUseCase, toggleSessionRepository);
  }

  @Override
  public IsFeatureEnabledUseCaseImpl get() {
    return newInstance(getCurrentDebugToggleValueProvider.get(), getCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }
}
