package de.bravivan.ownerlocation.domain.usecases;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

/**
 * Factory creating a fresh use case per get(), with the repository taken from the provider lazily.
 */
public final class GetOwnerLocationUseCaseImpl_Factory implements e_2<GetOwnerLocationUseCaseImpl> {
  private final i_2<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetOwnerLocationUseCaseImpl_Factory(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetOwnerLocationUseCaseImpl get() {
    // Each call queries the provider again; repository scope is set there.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      a_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Adapts a_2 to i_2 via j_2.a so both overloads share the field type.
    return new GetOwnerLocationUseCaseImpl_Factory(j_2.a(ownerLocationRepositoryProvider));
  }

  public static GetOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    // Builds directly from a repository the caller provides.
    return new GetOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
