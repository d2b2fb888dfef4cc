/*
 * Builds SaveSortOptionsUseCaseImpl objects for Dagger from a provider of SortOptionsRepository.
 * get() resolves the repository and passes it to newInstance, which constructs the use case.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class SaveSortOptionsUseCaseImpl_Factory implements Factory<SaveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public SaveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public SaveSortOptionsUseCaseImpl get() {
    // Returns a new use case per call, built with the repository the provider returns now.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static SaveSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Wraps the provider without calling it.
    return new SaveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static SaveSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new SaveSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
