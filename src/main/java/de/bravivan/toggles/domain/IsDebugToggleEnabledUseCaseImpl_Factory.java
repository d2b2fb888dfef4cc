package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

/**
 * Factory for IsDebugToggleEnabledUseCaseImpl. Its only dependency is the debug toggle value use
 * case, and it gets that from a provider.
 */
public final class IsDebugToggleEnabledUseCaseImpl_Factory implements e_2<IsDebugToggleEnabledUseCaseImpl> {
  private final i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  public IsDebugToggleEnabledUseCaseImpl_Factory(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
  }

  /**
   * Wraps the Ny.a_2 provider with j_2.a so it can be stored as an i_2.
   */
  public static IsDebugToggleEnabledUseCaseImpl_Factory create(
      Ny.a_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    return new IsDebugToggleEnabledUseCaseImpl_Factory(j_2.a(getCurrentDebugToggleValueProvider));
  }

  public static IsDebugToggleEnabledUseCaseImpl_Factory create(
      i_2<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    return new IsDebugToggleEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider);
  }

  public static IsDebugToggleEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase) {
    return new IsDebugToggleEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase);
  }

  @Override
  public IsDebugToggleEnabledUseCaseImpl get() {
    return newInstance(getCurrentDebugToggleValueProvider.get());
  }
}
