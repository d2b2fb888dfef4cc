/*
 * Supplies FetchAreLifestyleChipsChangedFlagUseCaseImpl to Dagger by resolving an
 * AreLifestyleChipsChangedLocalDataSource from its provider and passing it to the implementation
 * constructor. The store counterpart takes the same data source type, so whether both use cases
 * see one flag depends on how that data source is bound. The static create and newInstance build
 * the factory or the use case directly.
 */
package de.bravivan.dorsano.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;

public final class FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<FetchAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public FetchAreLifestyleChipsChangedFlagUseCaseImpl get() {
    // The data source is fetched from the provider on each get, and no use case is cached in this
    // factory.
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }
}
