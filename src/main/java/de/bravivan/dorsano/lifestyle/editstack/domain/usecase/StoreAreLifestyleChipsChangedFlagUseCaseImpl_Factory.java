/*
 * Builds StoreAreLifestyleChipsChangedFlagUseCaseImpl objects for Dagger from a provider of the
 * local data source. get() resolves that provider on each call and hands the result to
 * newInstance, so every get() returns a new use case. Whether those use cases write through one
 * shared data source is decided by the provider, not here.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;
import de.bravivan.dorsano.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCaseImpl;

public final class StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<StoreAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public StoreAreLifestyleChipsChangedFlagUseCaseImpl get() {
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      javax.inject.Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider
      ) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(Providers.asDaggerProvider(areLifestyleChipsChangedLocalDataSourceProvider));
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl newInstance(AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }

  /**
   * Overload for an existing Dagger Provider; it is stored as it is, with no adaptation step.
   */
  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider
      ) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }
}
