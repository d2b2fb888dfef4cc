/*
 * Makes LoadSortOptionsUseCaseImpl instances for Dagger. A provider of SortOptionsRepository is
 * kept, asked for a repository on each get(), and its result goes to the static newInstance, which
 * calls the constructor.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class LoadSortOptionsUseCaseImpl_Factory implements Factory<LoadSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public LoadSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public LoadSortOptionsUseCaseImpl get() {
    // Constructs a fresh use case per call; repository sharing is up to the provider.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static LoadSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Only wraps the provider; nothing is resolved here.
    return new LoadSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static LoadSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new LoadSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
