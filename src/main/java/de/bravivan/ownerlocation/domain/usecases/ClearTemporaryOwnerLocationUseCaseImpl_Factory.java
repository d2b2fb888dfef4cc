package de.bravivan.ownerlocation.domain.usecases;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

/**
 * Factory that builds a new use case on every get(), resolving the repository through the provider
 * at call time.
 */
public final class ClearTemporaryOwnerLocationUseCaseImpl_Factory implements e_2<ClearTemporaryOwnerLocationUseCaseImpl> {
  private final i_2<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public ClearTemporaryOwnerLocationUseCaseImpl_Factory(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public ClearTemporaryOwnerLocationUseCaseImpl get() {
    // Nothing is cached; repeated calls share a repository only if the provider returns the same
    // one.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      a_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // j_2.a converts the a_2 provider into the i_2 type that get() reads from.
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(j_2.a(ownerLocationRepositoryProvider));
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    // Static path that takes an already-resolved repository, with no provider lookup.
    return new ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
