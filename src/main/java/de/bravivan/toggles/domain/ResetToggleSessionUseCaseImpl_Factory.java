package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

/**
 * Factory for ResetToggleSessionUseCaseImpl. Its only dependency is the toggle session repository,
 * supplied through a provider.
 */
public final class ResetToggleSessionUseCaseImpl_Factory implements e_2<ResetToggleSessionUseCaseImpl> {
  private final i_2<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public ResetToggleSessionUseCaseImpl_Factory(
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Wraps the Ny.a_2 with j_2.a to fit the i_2 field type.
   */
  public static ResetToggleSessionUseCaseImpl_Factory create(
      Ny.a_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ResetToggleSessionUseCaseImpl_Factory(j_2.a(toggleSessionRepositoryProvider));
  }

  public static ResetToggleSessionUseCaseImpl_Factory create(
      i_2<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ResetToggleSessionUseCaseImpl_Factory(toggleSessionRepositoryProvider);
  }

  public static ResetToggleSessionUseCaseImpl newInstance(
      ToggleSessionRepository toggleSessionRepository) {
    return new ResetToggleSessionUseCaseImpl(toggleSessionRepository);
  }

  @Override
  public ResetToggleSessionUseCaseImpl get() {
    return newInstance(toggleSessionRepositoryProvider.get());
  }
}
