/*
 * Creates AreValidSortOptionsAvailableUseCaseImpl for Dagger. The factory keeps a provider of
 * SortOptionsRepository, fetches a repository from it on each get(), and passes it to newInstance,
 * which also serves callers that already hold a repository.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

public final class AreValidSortOptionsAvailableUseCaseImpl_Factory implements Factory<AreValidSortOptionsAvailableUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public AreValidSortOptionsAvailableUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public AreValidSortOptionsAvailableUseCaseImpl get() {
    // Resolves the repository at call time, not at construction, and constructs a new use case on
    // every call.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static AreValidSortOptionsAvailableUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    // Captures the provider as is; no repository is created yet.
    return new AreValidSortOptionsAvailableUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static AreValidSortOptionsAvailableUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new AreValidSortOptionsAvailableUseCaseImpl(sortOptionsRepository);
  }
}
