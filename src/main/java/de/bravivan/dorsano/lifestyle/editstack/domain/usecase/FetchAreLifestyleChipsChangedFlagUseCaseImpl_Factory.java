/*
 * Builds FetchAreLifestyleChipsChangedFlagUseCaseImpl objects for Dagger. The factory keeps a
 * provider of the local data source, and each get() asks that provider for a data source and
 * passes it to newInstance, which calls the use case constructor. Nothing is cached here, so every
 * get() yields a new use case; whether those use cases share one data source depends on the
 * provider passed in.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;
import de.bravivan.dorsano.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCaseImpl;

public final class FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<FetchAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public FetchAreLifestyleChipsChangedFlagUseCaseImpl get() {
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      javax.inject.Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider
      ) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(Providers.asDaggerProvider(areLifestyleChipsChangedLocalDataSourceProvider));
  }

  /**
   * Static, so a caller that already holds a data source can build the use case without a factory
   * or provider.
   */
  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl newInstance(AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider
      ) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }
}
