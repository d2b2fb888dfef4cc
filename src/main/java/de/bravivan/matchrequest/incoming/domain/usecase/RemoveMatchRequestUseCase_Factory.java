/*
 * Lets Dagger build RemoveMatchRequestUseCase objects. The factory keeps an IxnoTroRepository
 * provider, get() resolves a repository from it, and newInstance passes that repository to the use
 * case constructor.
 */
package de.bravivan.matchrequest.incoming.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.IxnoTroRepository;

public final class RemoveMatchRequestUseCase_Factory implements Factory<RemoveMatchRequestUseCase> {
  private final Provider<IxnoTroRepository> ixnoTroRepositoryProvider;

  public RemoveMatchRequestUseCase_Factory(
      Provider<IxnoTroRepository> ixnoTroRepositoryProvider) {
    this.ixnoTroRepositoryProvider = ixnoTroRepositoryProvider;
  }

  @Override
  public RemoveMatchRequestUseCase get() {
    return newInstance(ixnoTroRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is requested until get() runs.
   */
  public static RemoveMatchRequestUseCase_Factory create(
      Provider<IxnoTroRepository> ixnoTroRepositoryProvider) {
    return new RemoveMatchRequestUseCase_Factory(ixnoTroRepositoryProvider);
  }

  public static RemoveMatchRequestUseCase newInstance(
      IxnoTroRepository ixnoTroRepository) {
    return new RemoveMatchRequestUseCase(ixnoTroRepository);
  }
}
