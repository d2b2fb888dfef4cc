package de.bravivan.ownerlocation.domain.usecases;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

/**
 * Factory building a fresh use case per get(), resolving the repository lazily through the stored
 * provider.
 */
public final class StoreTemporaryOwnerLocationUseCaseImpl_Factory implements e_2<StoreTemporaryOwnerLocationUseCaseImpl> {
  private final i_2<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public StoreTemporaryOwnerLocationUseCaseImpl_Factory(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public StoreTemporaryOwnerLocationUseCaseImpl get() {
    // No caching here; whether callers share one repository depends entirely on the provider.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      i_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      a_2<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // j_2.a adapts the a_2 provider into the i_2 type held in the field.
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(j_2.a(ownerLocationRepositoryProvider));
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    // Static construction from a caller-supplied repository, with no provider involved.
    return new StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
