/*
 * Provides ObserveSortOptionsUseCaseImpl through Dagger's Factory. get() obtains a
 * SortOptionsRepository from the stored provider and hands it to newInstance. newInstance builds
 * the use case and can also be called with a repository directly.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class ObserveSortOptionsUseCaseImpl_Factory implements Factory<ObserveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public ObserveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public ObserveSortOptionsUseCaseImpl get() {
    // Each call yields a new use case; the provider decides whether the repository is reused.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static ObserveSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Stores the provider; no repository is requested yet.
    return new ObserveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static ObserveSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new ObserveSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
