/*
 * Supplies RemoveInvalidUserIdsFromSnapshotUseCase instances from one SnapshotListRepository
 * provider. get() resolves the repository and newInstance constructs the use case, giving a new
 * object per call.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class RemoveInvalidUserIdsFromSnapshotUseCase_Factory implements Factory<RemoveInvalidUserIdsFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public RemoveInvalidUserIdsFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public RemoveInvalidUserIdsFromSnapshotUseCase get() {
    // A failure inside the repository provider propagates out of get(), and no use case is built.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static RemoveInvalidUserIdsFromSnapshotUseCase_Factory create(
      javax.inject.Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so the stored field has the
    // dagger.internal type.
    return new RemoveInvalidUserIdsFromSnapshotUseCase_Factory(Providers.asDaggerProvider(snapshotListRepositoryProvider));
  }

  public static RemoveInvalidUserIdsFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    // Passes the dagger.internal provider through unchanged.
    return new RemoveInvalidUserIdsFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static RemoveInvalidUserIdsFromSnapshotUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    return new RemoveInvalidUserIdsFromSnapshotUseCase(snapshotListRepository);
  }
}
