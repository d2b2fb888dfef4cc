package de.bravivan.toggles.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

/**
 * Factory for GetCurrentDebugToggleValueUseCase. Every call to get builds a new instance; nothing
 * is cached here.
 */
public final class GetCurrentDebugToggleValueUseCase_Factory implements e_2<GetCurrentDebugToggleValueUseCase> {
  private final i_2<DebugToggleRepository> debugToggleRepositoryProvider;

  public GetCurrentDebugToggleValueUseCase_Factory(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  /**
   * Adapts a Ny.a_2 provider through j_2.a so the constructor only sees i_2 providers.
   */
  public static GetCurrentDebugToggleValueUseCase_Factory create(
      Ny.a_2<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new GetCurrentDebugToggleValueUseCase_Factory(j_2.a(debugToggleRepositoryProvider));
  }

  public static GetCurrentDebugToggleValueUseCase_Factory create(
      i_2<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new GetCurrentDebugToggleValueUseCase_Factory(debugToggleRepositoryProvider);
  }

  public static GetCurrentDebugToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new GetCurrentDebugToggleValueUseCase(debugToggleRepository);
  }

  @Override
  public GetCurrentDebugToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get());
  }
}
