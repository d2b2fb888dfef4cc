/*
 * Creates ResetSortOptionsUseCaseImpl for Dagger. The stored SortOptionsRepository provider is
 * queried when get() runs, and the repository it returns goes through newInstance into the use
 * case's constructor.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class ResetSortOptionsUseCaseImpl_Factory implements Factory<ResetSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public ResetSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public ResetSortOptionsUseCaseImpl get() {
    // No instance is cached: every call builds a new use case around the repository the provider
    // returns.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static ResetSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Keeps the provider unresolved until get() is called.
    return new ResetSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static ResetSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new ResetSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
