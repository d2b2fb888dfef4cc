/*
 * Creates IsDebugToggleEnabledUseCaseImpl for Dagger by resolving a
 * GetCurrentDebugToggleValueUseCase provider on each get() call and passing the result through
 * newInstance to the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IsDebugToggleEnabledUseCaseImpl_Factory implements Factory<IsDebugToggleEnabledUseCaseImpl> {
  /**
   * Sole dependency. If this provider is itself backed by
   * GetCurrentDebugToggleValueUseCase_Factory, each get() here also builds a new debug value use
   * case unless the binding is scoped.
   */
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  public IsDebugToggleEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
  }

  /**
   * Wraps the javax.inject.Provider provider with Providers.a so it can be stored as an Provider.
   */
  public static IsDebugToggleEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    return new IsDebugToggleEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(getCurrentDebugToggleValueProvider));
  }

  /**
   * Matches dagger.internal.Provider arguments more specifically than the javax.inject overload,
   * so no adapter is added.
   */
  public static IsDebugToggleEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    return new IsDebugToggleEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider);
  }

  public static IsDebugToggleEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase) {
    return new IsDebugToggleEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase);
  }

  @Override
  public IsDebugToggleEnabledUseCaseImpl get() {
    // Returns a new IsDebugToggleEnabledUseCaseImpl on every call.
    return newInstance(getCurrentDebugToggleValueProvider.get());
  }
}
