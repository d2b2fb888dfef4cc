/*
 * Builds StoreAppInstallTimestampUseCaseImpl instances for Dagger's object graph from two held
 * providers, one for a RatingParamsRepository and one for a TimeProvider. Get resolves both
 * providers and hands the results to newInstance, which calls the constructor. The two create
 * overloads differ only in whether the incoming providers are javax.inject ones that must first be
 * wrapped.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

import time.TimeProvider;

public final class StoreAppInstallTimestampUseCaseImpl_Factory implements Factory<StoreAppInstallTimestampUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public StoreAppInstallTimestampUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public StoreAppInstallTimestampUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // time provider, and a new use case object results from every call.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get());
  }

  public static StoreAppInstallTimestampUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // reaching the constructor.
    return new StoreAppInstallTimestampUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider), Providers.asDaggerProvider(timeProvider));
  }

  public static StoreAppInstallTimestampUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new StoreAppInstallTimestampUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider);
  }

  /**
   * Static construction step shared by get and by callers that already hold both dependencies.
   */
  public static StoreAppInstallTimestampUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeProvider timeProvider) {
    return new StoreAppInstallTimestampUseCaseImpl(ratingParamsRepository, timeProvider);
  }
}
