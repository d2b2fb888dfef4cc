/*
 * Creates ResetToggleSessionUseCaseImpl for Dagger by resolving a ToggleSessionRepository provider
 * in get() and passing the repository through newInstance to the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResetToggleSessionUseCaseImpl_Factory implements Factory<ResetToggleSessionUseCaseImpl> {
  /**
   * Only dependency. The repository instance a reset acts on is whatever this provider returns, so
   * it matches the other session users only if the binding is scoped.
   */
  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public ResetToggleSessionUseCaseImpl_Factory(
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Wraps the javax.inject.Provider with Providers.a to fit the Provider field type.
   */
  public static ResetToggleSessionUseCaseImpl_Factory create(
      javax.inject.Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ResetToggleSessionUseCaseImpl_Factory(Providers.asDaggerProvider(toggleSessionRepositoryProvider));
  }

  /**
   * Matches dagger.internal.Provider arguments more specifically, so the provider is kept
   * unwrapped.
   */
  public static ResetToggleSessionUseCaseImpl_Factory create(
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ResetToggleSessionUseCaseImpl_Factory(toggleSessionRepositoryProvider);
  }

  public static ResetToggleSessionUseCaseImpl newInstance(
      ToggleSessionRepository toggleSessionRepository) {
    return new ResetToggleSessionUseCaseImpl(toggleSessionRepository);
  }

  @Override
  public ResetToggleSessionUseCaseImpl get() {
    // Constructs a new ResetToggleSessionUseCaseImpl on every call.
    return newInstance(toggleSessionRepositoryProvider.get());
  }
}
