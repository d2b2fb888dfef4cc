/*
 * Supplies GetSortedUserIdsFromSnapshotUseCase instances from one SnapshotListRepository provider.
 * get() resolves it and newInstance runs the constructor, so every get() returns a new object.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetSortedUserIdsFromSnapshotUseCase_Factory implements Factory<GetSortedUserIdsFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetSortedUserIdsFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    // The provider is stored unchecked; a null value only shows up as a NullPointerException on
    // the first get().
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSortedUserIdsFromSnapshotUseCase get() {
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSortedUserIdsFromSnapshotUseCase_Factory create(
      javax.inject.Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so both create overloads
    // end up in the same constructor.
    return new GetSortedUserIdsFromSnapshotUseCase_Factory(Providers.asDaggerProvider(snapshotListRepositoryProvider));
  }

  public static GetSortedUserIdsFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetSortedUserIdsFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSortedUserIdsFromSnapshotUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    // Also usable directly when a repository is already at hand, bypassing the provider.
    return new GetSortedUserIdsFromSnapshotUseCase(snapshotListRepository);
  }
}
