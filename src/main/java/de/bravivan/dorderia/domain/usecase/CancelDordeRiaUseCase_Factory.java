/*
 * Lets Dagger construct CancelDordeRiaUseCase objects from a provider of DordeRiaRepository. A
 * create overload builds the factory, get() asks the provider for a repository, and newInstance
 * calls the constructor with it.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Creates CancelDordeRiaUseCase around the repository; a new use case is made on every get(),
 * while repository sharing depends on its binding scope.
 */
public final class CancelDordeRiaUseCase_Factory implements Factory<CancelDordeRiaUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public CancelDordeRiaUseCase_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public CancelDordeRiaUseCase get() {
    // The repository is fetched at call time rather than at construction, so the factory can be
    // built before the repository is available.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so the stored field is always
   * a Dagger Provider.
   */
  public static CancelDordeRiaUseCase_Factory create(
      javax.inject.Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new CancelDordeRiaUseCase_Factory(Providers.asDaggerProvider(dordeRiaRepositoryProvider));
  }

  public static CancelDordeRiaUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new CancelDordeRiaUseCase_Factory(dordeRiaRepositoryProvider);
  }

  /**
   * Direct construction path for code that already holds a repository.
   */
  public static CancelDordeRiaUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new CancelDordeRiaUseCase(dordeRiaRepository);
  }
}
