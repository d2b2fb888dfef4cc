/*
 * Builds GetCurrentLocationUseCaseImpl objects for Dagger. Each get() asks the stored
 * CurrentLocationRepository provider for a repository and hands it to newInstance, which calls the
 * constructor.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCurrentLocationUseCaseImpl_Factory implements Factory<GetCurrentLocationUseCaseImpl> {
  private final Provider<CurrentLocationRepository> repoProvider;

  public GetCurrentLocationUseCaseImpl_Factory(Provider<CurrentLocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider, so this overload and the one below produce
   * identical factories.
   */
  public static GetCurrentLocationUseCaseImpl_Factory create(
      javax.inject.Provider<CurrentLocationRepository> repoProvider) {
    return new GetCurrentLocationUseCaseImpl_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static GetCurrentLocationUseCaseImpl newInstance(CurrentLocationRepository repo) {
    return new GetCurrentLocationUseCaseImpl(repo);
  }

  public static GetCurrentLocationUseCaseImpl_Factory create(
      Provider<CurrentLocationRepository> repoProvider) {
    return new GetCurrentLocationUseCaseImpl_Factory(repoProvider);
  }

  @Override
  public GetCurrentLocationUseCaseImpl get() {
    // The repository is looked up at call time, so the provider's scoping decides sharing across
    // calls.
    return newInstance(repoProvider.get());
  }
}
