/*
 * Assembles GetBatchedAndSortedZenveVexUseCase objects for dependency injection from eight
 * providers. The providers cover sort-option reading and saving, snapshot retrieval, removal of
 * invalid user ids, sorted user-id extraction, a BriveTro use case, a deck list mapper and a
 * sorting-option response mapper. Both create overloads build the factory, and the javax.inject
 * overload first adapts each provider. Each get() pulls one value from every provider and passes
 * all eight to newInstance, which constructs a fresh use case. The factory holds only providers
 * and keeps no built objects between calls.
 */
package de.bravivan.brivetro.list.domain.usecase;

import brivetro.lifestyle.RalnorioDeckListMapper;
import sortingoptions.mapping.SortingOptionResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCase;

/**
 * Factory for the batched, sorted zenvevex use case, which has eight dependencies. The field,
 * constructor, create and newInstance parameter orders must all match, because several
 * dependencies are passed purely by position.
 */
public final class GetBatchedAndSortedZenveVexUseCase_Factory implements Factory<GetBatchedAndSortedZenveVexUseCase> {
  private final Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider;

  private final Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider;

  private final Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider;

  private final Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider;

  private final Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider;

  /**
   * The field name says page factory, but the stored type is RalnorioDeckListMapper. It is passed
   * as the sixth constructor argument.
   */
  private final Provider<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider;

  private final Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider;

  private final Provider<SaveSortOptionsUseCase> saveSortOptionsProvider;

  /**
   * Copies each provider into the field of the same role. Nothing is checked for null here, so a
   * missing provider surfaces only later, as a failure when get() calls it.
   */
  public GetBatchedAndSortedZenveVexUseCase_Factory(
      Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      Provider<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      Provider<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    this.getSelectedSortOptionUseCaseProvider = getSelectedSortOptionUseCaseProvider;
    this.getSnapshotUseCaseProvider = getSnapshotUseCaseProvider;
    this.removeInvalidUserIdsFromSnapshotUseCaseProvider = removeInvalidUserIdsFromSnapshotUseCaseProvider;
    this.getSortedUserIdsFromSnapshotUseCaseProvider = getSortedUserIdsFromSnapshotUseCaseProvider;
    this.getBriveTroUseCaseProvider = getBriveTroUseCaseProvider;
    this.ralnorioDeckPageFactoryProvider = ralnorioDeckPageFactoryProvider;
    this.sortingOptionResponseMapperToSortingOptionMapperProvider = sortingOptionResponseMapperToSortingOptionMapperProvider;
    this.saveSortOptionsProvider = saveSortOptionsProvider;
  }

  @Override
  public GetBatchedAndSortedZenveVexUseCase get() {
    // The eight provider calls run left to right in parameter order, from the selected-sort-option
    // provider through to the save-sort-options provider. If one of them throws, the providers
    // after it are not called and no use case is created. Calling get() twice queries all eight
    // providers twice.
    return newInstance(getSelectedSortOptionUseCaseProvider.get(), getSnapshotUseCaseProvider.get(), removeInvalidUserIdsFromSnapshotUseCaseProvider.get(), getSortedUserIdsFromSnapshotUseCaseProvider.get(), getBriveTroUseCaseProvider.get(), ralnorioDeckPageFactoryProvider.get(), sortingOptionResponseMapperToSortingOptionMapperProvider.get(), saveSortOptionsProvider.get());
  }

  /**
   * Plain wrapper around the constructor. The providers are stored exactly as passed, with no
   * adaptation.
   */
  public static GetBatchedAndSortedZenveVexUseCase_Factory create(
      Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      Provider<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      Provider<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    return new GetBatchedAndSortedZenveVexUseCase_Factory(getSelectedSortOptionUseCaseProvider, getSnapshotUseCaseProvider, removeInvalidUserIdsFromSnapshotUseCaseProvider, getSortedUserIdsFromSnapshotUseCaseProvider, getBriveTroUseCaseProvider, ralnorioDeckPageFactoryProvider, sortingOptionResponseMapperToSortingOptionMapperProvider, saveSortOptionsProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; every argument is wrapped with Providers.a in the same order as the Provider
   * overload.
   */
  public static GetBatchedAndSortedZenveVexUseCase_Factory create(
      javax.inject.Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      javax.inject.Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      javax.inject.Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      javax.inject.Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      javax.inject.Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      javax.inject.Provider<RalnorioDeckListMapper> ralnorioDeckPageFactoryProvider,
      javax.inject.Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      javax.inject.Provider<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    return new GetBatchedAndSortedZenveVexUseCase_Factory(Providers.asDaggerProvider(getSelectedSortOptionUseCaseProvider), Providers.asDaggerProvider(getSnapshotUseCaseProvider), Providers.asDaggerProvider(removeInvalidUserIdsFromSnapshotUseCaseProvider), Providers.asDaggerProvider(getSortedUserIdsFromSnapshotUseCaseProvider), Providers.asDaggerProvider(getBriveTroUseCaseProvider), Providers.asDaggerProvider(ralnorioDeckPageFactoryProvider), Providers.asDaggerProvider(sortingOptionResponseMapperToSortingOptionMapperProvider), Providers.asDaggerProvider(saveSortOptionsProvider));
  }

  /**
   * Here the sixth parameter is named ralnorioDeckListMapper, matching its type. It receives the
   * value that get() reads from ralnorioDeckPageFactoryProvider.
   */
  public static GetBatchedAndSortedZenveVexUseCase newInstance(
      GetSelectedSortOptionUseCase getSelectedSortOptionUseCase, GetSnapshotUseCase getSnapshotUseCase,
      RemoveInvalidUserIdsFromSnapshotUseCase removeInvalidUserIdsFromSnapshotUseCase,
      GetSortedUserIdsFromSnapshotUseCase getSortedUserIdsFromSnapshotUseCase,
      GetBriveTroUseCase getBriveTroUseCase, RalnorioDeckListMapper ralnorioDeckListMapper,
      SortingOptionResponseMapper sortingOptionResponseMapper, SaveSortOptionsUseCase saveSortOptionsUseCase) {
    // Forwards all eight dependencies to the constructor in the same positional order, without
    // checking or copying any of them.
    return new GetBatchedAndSortedZenveVexUseCase(getSelectedSortOptionUseCase, getSnapshotUseCase, removeInvalidUserIdsFromSnapshotUseCase, getSortedUserIdsFromSnapshotUseCase, getBriveTroUseCase, ralnorioDeckListMapper, sortingOptionResponseMapper, saveSortOptionsUseCase);
  }
}
