/*
 * Dagger factory for GetTemporaryOwnerLocationUseCaseImpl. It captures an OwnerLocationRepository
 * provider, and get() resolves a repository through it each time, then constructs a new use case
 * with newInstance. Either create overload returns a new factory wrapping the given provider.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class GetTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<GetTemporaryOwnerLocationUseCaseImpl> {
  /**
   * The repository is obtained per get() call, not held here, so its reuse follows the provider's
   * binding.
   */
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetTemporaryOwnerLocationUseCaseImpl get() {
    // No caching: each call returns a separate use case instance.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      javax.inject.Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Wraps the javax.inject.Provider provider with Providers.a so it fits the Provider field.
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(Providers.asDaggerProvider(ownerLocationRepositoryProvider));
  }

  /**
   * Takes an already resolved repository and passes it unchecked to the constructor.
   */
  public static GetTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
