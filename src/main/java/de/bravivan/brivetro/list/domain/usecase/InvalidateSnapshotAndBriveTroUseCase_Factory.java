/*
 * Supplies InvalidateSnapshotAndBriveTroUseCase instances from a SnapshotListRepository provider
 * and a BriveTroRepository provider. get() draws one repository from each provider and passes both
 * to newInstance, which calls the constructor, so each get() builds a new use case. The same
 * SnapshotListRepository type also feeds the snapshot read and cleanup factories in this package,
 * and BriveTroRepository feeds the suggestion factories.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

/**
 * Dagger factory for InvalidateSnapshotAndBriveTroUseCase. It needs both repositories so
 * one use case can reach the snapshot list and the suggestions.
 */
public final class InvalidateSnapshotAndBriveTroUseCase_Factory implements Factory<InvalidateSnapshotAndBriveTroUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  public InvalidateSnapshotAndBriveTroUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider,
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  @Override
  public InvalidateSnapshotAndBriveTroUseCase get() {
    // Left-to-right evaluation means the snapshot repository provider runs before the suggestion
    // repository provider.
    return newInstance(snapshotListRepositoryProvider.get(), briveTroRepositoryProvider.get());
  }

  public static InvalidateSnapshotAndBriveTroUseCase_Factory create(
      javax.inject.Provider<SnapshotListRepository> snapshotListRepositoryProvider,
      javax.inject.Provider<BriveTroRepository> briveTroRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before the constructor
    // stores it.
    return new InvalidateSnapshotAndBriveTroUseCase_Factory(Providers.asDaggerProvider(snapshotListRepositoryProvider), Providers.asDaggerProvider(briveTroRepositoryProvider));
  }

  public static InvalidateSnapshotAndBriveTroUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider,
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    return new InvalidateSnapshotAndBriveTroUseCase_Factory(snapshotListRepositoryProvider, briveTroRepositoryProvider);
  }

  public static InvalidateSnapshotAndBriveTroUseCase newInstance(
      SnapshotListRepository snapshotListRepository,
      BriveTroRepository briveTroRepository) {
    // The two parameters have different types, so a call with the arguments swapped does not
    // compile.
    return new InvalidateSnapshotAndBriveTroUseCase(snapshotListRepository, briveTroRepository);
  }
}
