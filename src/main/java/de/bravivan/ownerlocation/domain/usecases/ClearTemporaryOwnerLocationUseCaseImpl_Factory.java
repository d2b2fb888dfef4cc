/*
 * Dagger factory for ClearTemporaryOwnerLocationUseCaseImpl. It stores a provider of
 * OwnerLocationRepository; each get() resolves a repository from that provider and passes it to
 * newInstance, producing a new use case every time. Two create overloads accept the two provider
 * types and both construct a fresh factory.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class ClearTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<ClearTemporaryOwnerLocationUseCaseImpl> {
  /**
   * Resolution is deferred to get(), so constructing the factory never touches the repository.
   */
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public ClearTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public ClearTemporaryOwnerLocationUseCaseImpl get() {
    // Asks the provider on each call, so two calls may or may not share one repository, depending
    // on its binding; the use case objects are always distinct.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      javax.inject.Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Providers.a converts the javax.inject.Provider provider into the Provider type that get() reads from.
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(Providers.asDaggerProvider(ownerLocationRepositoryProvider));
  }

  /**
   * Direct construction from a ready repository; no provider and no null check involved.
   */
  public static ClearTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
