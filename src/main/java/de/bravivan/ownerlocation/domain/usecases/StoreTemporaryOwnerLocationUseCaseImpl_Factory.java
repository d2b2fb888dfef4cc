/*
 * Dagger factory for StoreTemporaryOwnerLocationUseCaseImpl. It holds an OwnerLocationRepository
 * provider; every get() fetches a repository from it and creates a new use case through
 * newInstance. Both create overloads end in the same constructor, one of them after converting its
 * provider type.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class StoreTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<StoreTemporaryOwnerLocationUseCaseImpl> {
  /**
   * Consulted lazily inside get(); constructing the factory does not resolve the repository.
   */
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public StoreTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public StoreTemporaryOwnerLocationUseCaseImpl get() {
    // Resolve first, then build; every call allocates a new use case, while repository sharing
    // depends on the provider.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      javax.inject.Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Providers.a adapts the javax.inject.Provider provider into the Provider type held in the field.
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(Providers.asDaggerProvider(ownerLocationRepositoryProvider));
  }

  /**
   * Builds directly from a supplied repository with no provider and no null check.
   */
  public static StoreTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
