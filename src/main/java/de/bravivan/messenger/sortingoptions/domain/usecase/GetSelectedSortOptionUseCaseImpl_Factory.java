/*
 * Produces GetSelectedSortOptionUseCaseImpl objects for Dagger. Each get() pulls a
 * SortOptionsRepository from the stored provider and constructs the use case around it. The static
 * newInstance does the same step for a repository the caller supplies directly.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class GetSelectedSortOptionUseCaseImpl_Factory implements Factory<GetSelectedSortOptionUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public GetSelectedSortOptionUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public GetSelectedSortOptionUseCaseImpl get() {
    // A new use case each time, wired to whatever repository the provider returns now.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static GetSelectedSortOptionUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Holds the provider without calling it.
    return new GetSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static GetSelectedSortOptionUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new GetSelectedSortOptionUseCaseImpl(sortOptionsRepository);
  }
}
