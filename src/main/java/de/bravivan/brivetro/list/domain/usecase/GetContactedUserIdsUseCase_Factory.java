/*
 * Produces GetContactedUserIdsUseCase objects for dependency injection from a provider of
 * SnapshotListRepository. Each get() obtains one repository from the provider and builds a new use
 * case around it through newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetContactedUserIdsUseCase_Factory implements Factory<GetContactedUserIdsUseCase> {
  /**
   * Queried once per get(). The factory never holds the repository itself.
   */
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetContactedUserIdsUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetContactedUserIdsUseCase get() {
    // If the repository provider throws, no use case is built and the error propagates to the
    // caller of get().
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetContactedUserIdsUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedUserIdsUseCase_Factory(snapshotListRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is converted with Providers.a.
   */
  public static GetContactedUserIdsUseCase_Factory create(
      javax.inject.Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedUserIdsUseCase_Factory(Providers.asDaggerProvider(snapshotListRepositoryProvider));
  }

  public static GetContactedUserIdsUseCase newInstance(SnapshotListRepository snapshotListRepository) {
    // Lets code that already holds a repository build the use case without any provider. The
    // argument is not checked.
    return new GetContactedUserIdsUseCase(snapshotListRepository);
  }
}
