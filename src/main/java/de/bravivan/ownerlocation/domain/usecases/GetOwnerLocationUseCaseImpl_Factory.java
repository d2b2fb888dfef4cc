/*
 * Dagger factory for GetOwnerLocationUseCaseImpl, whose only dependency is
 * OwnerLocationRepository. The factory keeps a provider for it; get() pulls a repository on every
 * call and builds a fresh use case via newInstance. The create overloads differ only in which
 * provider type they take.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class GetOwnerLocationUseCaseImpl_Factory implements Factory<GetOwnerLocationUseCaseImpl> {
  /**
   * Final and set once in the constructor; it is the sole dependency source for get().
   */
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetOwnerLocationUseCaseImpl get() {
    // A provider failure surfaces here before the use case constructor runs.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      javax.inject.Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Adapts javax.inject.Provider to Provider via Providers.a so both overloads share the field type.
    return new GetOwnerLocationUseCaseImpl_Factory(Providers.asDaggerProvider(ownerLocationRepositoryProvider));
  }

  /**
   * Builds the use case straight from a repository, skipping provider lookup.
   */
  public static GetOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new GetOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
