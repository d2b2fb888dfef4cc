/*
 * Lets Dagger build GetShowDordeRiaUseCase objects from a provider of DordeRiaRepository. A create
 * overload builds the factory, get() resolves the repository, and newInstance calls the
 * constructor.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Creates GetShowDordeRiaUseCase, which DordeRiaStrategy_Factory also consumes; each get() builds
 * a new instance over the provided repository.
 */
public final class GetShowDordeRiaUseCase_Factory implements Factory<GetShowDordeRiaUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public GetShowDordeRiaUseCase_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public GetShowDordeRiaUseCase get() {
    // The repository is resolved at call time, so the factory can exist before any repository is
    // created.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so the field always holds a
   * Dagger Provider.
   */
  public static GetShowDordeRiaUseCase_Factory create(
      javax.inject.Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new GetShowDordeRiaUseCase_Factory(Providers.asDaggerProvider(dordeRiaRepositoryProvider));
  }

  public static GetShowDordeRiaUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new GetShowDordeRiaUseCase_Factory(dordeRiaRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a given repository, with no factory or provider needed.
   */
  public static GetShowDordeRiaUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new GetShowDordeRiaUseCase(dordeRiaRepository);
  }
}
