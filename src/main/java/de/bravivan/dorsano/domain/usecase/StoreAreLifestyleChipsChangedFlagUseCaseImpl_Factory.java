/*
 * Supplies StoreAreLifestyleChipsChangedFlagUseCaseImpl to Dagger by resolving an
 * AreLifestyleChipsChangedLocalDataSource from its provider and passing it to the implementation
 * constructor. It takes the same data source type as the fetch counterpart, so what is stored can
 * be read back only if both resolve to the same data source. The static create and newInstance
 * build the factory or the use case directly.
 */
package de.bravivan.dorsano.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;

public final class StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<StoreAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public StoreAreLifestyleChipsChangedFlagUseCaseImpl get() {
    // A new use case is built on every get; the data source comes from the provider each time.
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }
}
