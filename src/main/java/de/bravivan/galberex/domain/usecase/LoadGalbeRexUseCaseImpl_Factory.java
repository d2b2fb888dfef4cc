package de.bravivan.galberex.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.galberex.domain.GalbeRexRepository;

/**
 * Factory that creates a new use case on each get(), pulling the repository from its provider at
 * call time.
 */
public final class LoadGalbeRexUseCaseImpl_Factory implements e_2<LoadGalbeRexUseCaseImpl> {
  private final i_2<GalbeRexRepository> galbeRexRepositoryProvider;

  public LoadGalbeRexUseCaseImpl_Factory(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public LoadGalbeRexUseCaseImpl get() {
    // The repository is resolved per call rather than cached, so its scope is decided by the
    // provider.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static LoadGalbeRexUseCaseImpl_Factory create(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new LoadGalbeRexUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static LoadGalbeRexUseCaseImpl_Factory create(
      a_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Wraps the a_2 provider with j_2.a so it can be held as the i_2 field used by get().
    return new LoadGalbeRexUseCaseImpl_Factory(j_2.a(galbeRexRepositoryProvider));
  }

  public static LoadGalbeRexUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    // Static constructor path for callers that already hold a repository and need no provider.
    return new LoadGalbeRexUseCaseImpl(galbeRexRepository);
  }
}
