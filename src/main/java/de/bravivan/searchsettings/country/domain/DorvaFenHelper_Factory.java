/*
 * Supplies DorvaFenHelper instances to Dagger, resolving a SearchOptionsRepository from the
 * injected provider each time one is built.
 */
package de.bravivan.searchsettings.country.domain;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DorvaFenHelper on each get() and adds no scoping.
 */
public final class DorvaFenHelper_Factory implements Factory<DorvaFenHelper> {
  /**
   * The repository is not fetched at construction, only inside get, so each helper gets whatever
   * the provider returns at that moment.
   */
  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public DorvaFenHelper_Factory(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  public static DorvaFenHelper_Factory create(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new DorvaFenHelper_Factory(searchOptionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the helper directly, without a provider.
   */
  public static DorvaFenHelper newInstance(
      SearchOptionsRepository searchOptionsRepository) {
    return new DorvaFenHelper(searchOptionsRepository);
  }

  @Override
  public DorvaFenHelper get() {
    return newInstance(searchOptionsRepositoryProvider.get());
  }
}
