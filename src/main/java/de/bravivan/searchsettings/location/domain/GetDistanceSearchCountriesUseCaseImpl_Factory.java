/*
 * Builds GetDistanceSearchCountriesUseCaseImpl objects for Dagger. The factory holds a provider of
 * SearchOptionsRepository, and each get() takes a repository from it and constructs the use case
 * through newInstance. The two create overloads accept javax.inject or Dagger providers and store
 * the same field type.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class GetDistanceSearchCountriesUseCaseImpl_Factory implements Factory<GetDistanceSearchCountriesUseCaseImpl> {
  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public GetDistanceSearchCountriesUseCaseImpl_Factory(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static GetDistanceSearchCountriesUseCaseImpl_Factory create(
      javax.inject.Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new GetDistanceSearchCountriesUseCaseImpl_Factory(Providers.asDaggerProvider(searchOptionsRepositoryProvider));
  }

  /**
   * This performs the same construction as get(), for a caller that already has a repository in
   * hand.
   */
  public static GetDistanceSearchCountriesUseCaseImpl newInstance(
      SearchOptionsRepository searchOptionsRepository) {
    return new GetDistanceSearchCountriesUseCaseImpl(searchOptionsRepository);
  }

  public static GetDistanceSearchCountriesUseCaseImpl_Factory create(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new GetDistanceSearchCountriesUseCaseImpl_Factory(searchOptionsRepositoryProvider);
  }

  @Override
  public GetDistanceSearchCountriesUseCaseImpl get() {
    // No caching happens here, so each call yields a new use case around whatever repository the
    // provider returns.
    return newInstance(searchOptionsRepositoryProvider.get());
  }
}
