/*
 * Lets Dagger build RemoveOrFlagPendingRemoveMatchRequestUseCase objects from an IxnoTroRepository
 * provider and a CurrentlyOpenedMatchRequestStore provider. get() resolves the repository and then
 * the store, and newInstance hands both to the use case constructor in that order. Both listener
 * factories in this package tree take this use case type, and the store type is the one
 * CurrentlyOpenedMatchRequestStore_Factory builds.
 */
package de.bravivan.matchrequest.incoming.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.CurrentlyOpenedMatchRequestStore;
import de.bravivan.matchrequest.incoming.domain.IxnoTroRepository;

public final class RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory implements Factory<RemoveOrFlagPendingRemoveMatchRequestUseCase> {
  private final Provider<IxnoTroRepository> ixnoTroRepositoryProvider;

  /**
   * Supplies the store that the use case receives as its second constructor argument.
   */
  private final Provider<CurrentlyOpenedMatchRequestStore> currentlyOpenedMatchRequestStoreProvider;

  public RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory(
      Provider<IxnoTroRepository> ixnoTroRepositoryProvider,
      Provider<CurrentlyOpenedMatchRequestStore> currentlyOpenedMatchRequestStoreProvider) {
    this.ixnoTroRepositoryProvider = ixnoTroRepositoryProvider;
    this.currentlyOpenedMatchRequestStoreProvider = currentlyOpenedMatchRequestStoreProvider;
  }

  @Override
  public RemoveOrFlagPendingRemoveMatchRequestUseCase get() {
    // Asks both providers on every call and returns a new use case each time.
    return newInstance(ixnoTroRepositoryProvider.get(), currentlyOpenedMatchRequestStoreProvider.get());
  }

  public static RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory create(
      Provider<IxnoTroRepository> ixnoTroRepositoryProvider,
      Provider<CurrentlyOpenedMatchRequestStore> currentlyOpenedMatchRequestStoreProvider) {
    return new RemoveOrFlagPendingRemoveMatchRequestUseCase_Factory(ixnoTroRepositoryProvider, currentlyOpenedMatchRequestStoreProvider);
  }

  public static RemoveOrFlagPendingRemoveMatchRequestUseCase newInstance(
      IxnoTroRepository ixnoTroRepository,
      CurrentlyOpenedMatchRequestStore currentlyOpenedMatchRequestStore) {
    return new RemoveOrFlagPendingRemoveMatchRequestUseCase(ixnoTroRepository, currentlyOpenedMatchRequestStore);
  }
}
