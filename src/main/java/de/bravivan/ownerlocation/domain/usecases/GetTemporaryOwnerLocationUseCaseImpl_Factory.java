package de.bravivan.ownerlocation.domain.usecases;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

/**
 * Factory that returns a new use case on each get(), resolving the repository through its provider
 * only at that point.
 */
public final class GetTemporaryOwnerLocationUseCaseImpl_Factory implements e_2<GetTemporaryOwnerLocationUseCaseImpl> {
  private final i_2<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetTemporaryOwnerLocationUseCaseImpl_Factory(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetTemporaryOwnerLocationUseCaseImpl get() {
    // The provider is consulted on every call, so this class never holds a repository itself.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      a_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Wraps the a_2 provider with j_2.a so it fits the i_2 field.
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(j_2.a(ownerLocationRepositoryProvider));
  }

  public static GetTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    // Construction path for callers that already have the repository in hand.
    return new GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
