package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

/**
 * Builds the use case that supplies contacted user ids, backed by the snapshot list repository.
 */
public final class GetContactedUserIdsUseCase_Factory implements e_2<GetContactedUserIdsUseCase> {
  private final i_2<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetContactedUserIdsUseCase_Factory(
      i_2<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  /**
   * Each call creates a new use case from whatever repository the provider currently returns.
   */
  @Override
  public GetContactedUserIdsUseCase get() {
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetContactedUserIdsUseCase_Factory create(
      i_2<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedUserIdsUseCase_Factory(snapshotListRepositoryProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is converted with j_2.a.
   */
  public static GetContactedUserIdsUseCase_Factory create(
      Ny.a_2<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedUserIdsUseCase_Factory(j_2.a(snapshotListRepositoryProvider));
  }

  public static GetContactedUserIdsUseCase newInstance(SnapshotListRepository snapshotListRepository) {
    return new GetContactedUserIdsUseCase(snapshotListRepository);
  }
}
