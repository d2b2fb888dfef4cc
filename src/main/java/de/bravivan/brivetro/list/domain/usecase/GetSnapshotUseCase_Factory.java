/*
 * Supplies GetSnapshotUseCase instances from one SnapshotListRepository provider. The provider is
 * resolved in get() and construction goes through newInstance, so each get() creates a new use
 * case.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetSnapshotUseCase_Factory implements Factory<GetSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetSnapshotUseCase_Factory(Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSnapshotUseCase get() {
    // The provider is consulted on every call, so whether the same repository object is reused
    // depends on how that provider is bound, not on this factory.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSnapshotUseCase_Factory create(
      javax.inject.Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetSnapshotUseCase_Factory(Providers.asDaggerProvider(snapshotListRepositoryProvider));
  }

  public static GetSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    // Takes the dagger.internal provider as is, with no wrapping.
    return new GetSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSnapshotUseCase newInstance(SnapshotListRepository snapshotListRepository) {
    return new GetSnapshotUseCase(snapshotListRepository);
  }
}
