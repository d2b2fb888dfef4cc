/*
 * Builds GetCurrentDebugToggleValueUseCase objects for Dagger from one DebugToggleRepository
 * provider. Either create overload stores that provider. get() resolves the provider and hands the
 * repository to newInstance, which calls the use case constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

public final class GetCurrentDebugToggleValueUseCase_Factory implements Factory<GetCurrentDebugToggleValueUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public GetCurrentDebugToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  /**
   * Adapts a javax.inject.Provider provider through Providers.a so the constructor only sees Provider providers.
   */
  public static GetCurrentDebugToggleValueUseCase_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new GetCurrentDebugToggleValueUseCase_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider));
  }

  /**
   * A dagger.internal.Provider argument binds to this overload because it is the more specific
   * parameter type, so the provider is stored as is with no extra adapter.
   */
  public static GetCurrentDebugToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new GetCurrentDebugToggleValueUseCase_Factory(debugToggleRepositoryProvider);
  }

  public static GetCurrentDebugToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new GetCurrentDebugToggleValueUseCase(debugToggleRepository);
  }

  @Override
  public GetCurrentDebugToggleValueUseCase get() {
    // Every call constructs a new use case. Whether the repository is shared between calls depends
    // on how its provider is scoped, not on this factory.
    return newInstance(debugToggleRepositoryProvider.get());
  }
}
