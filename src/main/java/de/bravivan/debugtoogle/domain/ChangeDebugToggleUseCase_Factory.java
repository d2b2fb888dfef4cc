/*
 * Supplies ChangeDebugToggleUseCase objects to Dagger, each built around a DebugToggleRepository
 * fetched from the stored provider when get() runs. The two create overloads accept either
 * Dagger's own provider type or a javax.inject one. The latter is adapted before it is stored, so
 * get() deals with a single interface.
 */
package de.bravivan.debugtoogle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeDebugToggleUseCase_Factory implements Factory<ChangeDebugToggleUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public ChangeDebugToggleUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  @Override
  public ChangeDebugToggleUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get());
  }

  public static ChangeDebugToggleUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeDebugToggleUseCase_Factory(debugToggleRepositoryProvider);
  }

  public static ChangeDebugToggleUseCase_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeDebugToggleUseCase_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider));
  }

  /**
   * This is static so code can build the use case directly from an existing repository, without
   * going through a factory.
   */
  public static ChangeDebugToggleUseCase newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new ChangeDebugToggleUseCase(debugToggleRepository);
  }
}
