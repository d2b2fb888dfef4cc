/*
 * Supplies RefreshSearchOptionsUseCase objects to Dagger: each get call reads a
 * SearchOptionsRepository from repoProvider and passes it to newInstance, which returns a new use
 * case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSearchOptionsUseCase_Factory implements Factory<RefreshSearchOptionsUseCase> {
  /**
   * SearchOptionsRepository is not imported, so it resolves from this same package.
   */
  private final Provider<SearchOptionsRepository> repoProvider;

  public RefreshSearchOptionsUseCase_Factory(Provider<SearchOptionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RefreshSearchOptionsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static RefreshSearchOptionsUseCase_Factory create(
      Provider<SearchOptionsRepository> repoProvider) {
    return new RefreshSearchOptionsUseCase_Factory(repoProvider);
  }

  public static RefreshSearchOptionsUseCase newInstance(SearchOptionsRepository repo) {
    return new RefreshSearchOptionsUseCase(repo);
  }
}
