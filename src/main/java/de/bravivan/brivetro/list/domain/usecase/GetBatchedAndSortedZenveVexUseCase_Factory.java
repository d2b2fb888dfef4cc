package de.bravivan.brivetro.list.domain.usecase;

import brivetro.lifestyle.RalnorioDeckListMapper;
import sortingoptions.mapping.SortingOptionResponseMapper;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCase;

/**
 * Factory for the batched, sorted zenvevex use case, which has eight dependencies. The field,
 * constructor, create and newInstance parameter orders must all match, because several
 * dependencies are passed purely by position.
 */
public final class GetBatchedAndSortedZenveVexUseCase_Factory implements e_2<GetBatchedAndSortedZenveVexUseCase> {
  private final i_2<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider;

  private final i_2<GetSnapshotUseCase> getSnapshotUseCaseProvider;

  private final i_2<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider;

  private final i_2<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider;

  private final i_2<GetBriveTroUseCase> getBriveTroUseCaseProvider;

  /**
   * The field name says page factory, but the stored type is RalnorioDeckListMapper. It is passed
   * as the sixth constructor argument.
   */
  private final i_2<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider;

  /**
   * Holds the SortingOptionResponseMapper and is passed seventh, right before the save sort
   * options use case.
   */
  private final i_2<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider;

  private final i_2<SaveSortOptionsUseCase> saveSortOptionsProvider;

  public GetBatchedAndSortedZenveVexUseCase_Factory(
      i_2<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      i_2<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      i_2<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      i_2<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      i_2<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      i_2<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      i_2<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      i_2<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    this.getSelectedSortOptionUseCaseProvider = getSelectedSortOptionUseCaseProvider;
    this.getSnapshotUseCaseProvider = getSnapshotUseCaseProvider;
    this.removeInvalidUserIdsFromSnapshotUseCaseProvider = removeInvalidUserIdsFromSnapshotUseCaseProvider;
    this.getSortedUserIdsFromSnapshotUseCaseProvider = getSortedUserIdsFromSnapshotUseCaseProvider;
    this.getBriveTroUseCaseProvider = getBriveTroUseCaseProvider;
    this.ralnorioDeckPageFactoryProvider = ralnorioDeckPageFactoryProvider;
    this.sortingOptionResponseMapperToSortingOptionMapperProvider = sortingOptionResponseMapperToSortingOptionMapperProvider;
    this.saveSortOptionsProvider = saveSortOptionsProvider;
  }

  /**
   * All eight providers are read in declaration order on every call, and each call builds a new
   * use case. Reordering these arguments would misplace dependencies wherever two of them share a
   * type.
   */
  @Override
  public GetBatchedAndSortedZenveVexUseCase get() {
    return newInstance(getSelectedSortOptionUseCaseProvider.get(), getSnapshotUseCaseProvider.get(), removeInvalidUserIdsFromSnapshotUseCaseProvider.get(), getSortedUserIdsFromSnapshotUseCaseProvider.get(), getBriveTroUseCaseProvider.get(), ralnorioDeckPageFactoryProvider.get(), sortingOptionResponseMapperToSortingOptionMapperProvider.get(), saveSortOptionsProvider.get());
  }

  public static GetBatchedAndSortedZenveVexUseCase_Factory create(
      i_2<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      i_2<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      i_2<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      i_2<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      i_2<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      i_2<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      i_2<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      i_2<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    return new GetBatchedAndSortedZenveVexUseCase_Factory(getSelectedSortOptionUseCaseProvider, getSnapshotUseCaseProvider, removeInvalidUserIdsFromSnapshotUseCaseProvider, getSortedUserIdsFromSnapshotUseCaseProvider, getBriveTroUseCaseProvider, ralnorioDeckPageFactoryProvider, sortingOptionResponseMapperToSortingOptionMapperProvider, saveSortOptionsProvider);
  }

  /**
   * Overload for Ny.a_2 sources; every argument is wrapped with j_2.a in the same order as the i_2
   * overload.
   */
  public static GetBatchedAndSortedZenveVexUseCase_Factory create(
      Ny.a_2<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      Ny.a_2<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      Ny.a_2<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      Ny.a_2<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      Ny.a_2<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      Ny.a_2<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      Ny.a_2<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      Ny.a_2<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    return new GetBatchedAndSortedZenveVexUseCase_Factory(j_2.a(getSelectedSortOptionUseCaseProvider), j_2.a(getSnapshotUseCaseProvider), j_2.a(removeInvalidUserIdsFromSnapshotUseCaseProvider), j_2.a(getSortedUserIdsFromSnapshotUseCaseProvider), j_2.a(getBriveTroUseCaseProvider), j_2.a(ralnorioDeckPageFactoryProvider), j_2.a(sortingOptionResponseMapperToSortingOptionMapperProvider), j_2.a(saveSortOptionsProvider));
  }

  /**
   * Direct construction. Its parameter order must match the use case constructor, with the deck
   * mapper sixth and the response mapper seventh.
   */
  public static GetBatchedAndSortedZenveVexUseCase newInstance(
      GetSelectedSortOptionUseCase getSelectedSortOptionUseCase, GetSnapshotUseCase getSnapshotUseCase,
      RemoveInvalidUserIdsFromSnapshotUseCase removeInvalidUserIdsFromSnapshotUseCase,
      GetSortedUserIdsFromSnapshotUseCase getSortedUserIdsFromSnapshotUseCase,
      GetBriveTroUseCase getBriveTroUseCase, RalnorioDeckListMapper ralnorioDeckListMapper,
      SortingOptionResponseMapper sortingOptionResponseMapper, SaveSortOptionsUseCase saveSortOptionsUseCase) {
    return new GetBatchedAndSortedZenveVexUseCase(getSelectedSortOptionUseCase, getSnapshotUseCase, removeInvalidUserIdsFromSnapshotUseCase, getSortedUserIdsFromSnapshotUseCase, getBriveTroUseCase, ralnorioDeckListMapper, sortingOptionResponseMapper, saveSortOptionsUseCase);
  }
}
