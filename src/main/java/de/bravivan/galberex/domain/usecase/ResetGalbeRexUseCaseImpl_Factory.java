package de.bravivan.galberex.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.galberex.domain.GalbeRexRepository;

/**
 * Factory returning a new use case on every get(), with the repository looked up through the
 * provider each time.
 */
public final class ResetGalbeRexUseCaseImpl_Factory implements e_2<ResetGalbeRexUseCaseImpl> {
  private final i_2<GalbeRexRepository> galbeRexRepositoryProvider;

  public ResetGalbeRexUseCaseImpl_Factory(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ResetGalbeRexUseCaseImpl get() {
    // Repository lifetime follows the provider; this factory keeps no instance between calls.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ResetGalbeRexUseCaseImpl_Factory create(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ResetGalbeRexUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ResetGalbeRexUseCaseImpl_Factory create(
      a_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    // j_2.a adapts the a_2 provider to the i_2 type stored in the field.
    return new ResetGalbeRexUseCaseImpl_Factory(j_2.a(galbeRexRepositoryProvider));
  }

  public static ResetGalbeRexUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    // Plain construction path for callers that supply the repository directly instead of a
    // provider.
    return new ResetGalbeRexUseCaseImpl(galbeRexRepository);
  }
}
