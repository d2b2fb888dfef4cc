/*
 * Produces StoreAppRatingShownTimestampUseCaseImpl objects for Dagger's object graph from a
 * RatingParamsRepository provider and a TimeProvider provider held in final fields. Get resolves
 * both per call and routes them through newInstance to the constructor. The two create overloads
 * differ only in the provider type they accept, and javax.inject ones are wrapped first.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

import time.TimeProvider;

public final class StoreAppRatingShownTimestampUseCaseImpl_Factory implements Factory<StoreAppRatingShownTimestampUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public StoreAppRatingShownTimestampUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public StoreAppRatingShownTimestampUseCaseImpl get() {
    // The repository provider is queried before the time provider because Java evaluates arguments
    // left to right, and a new use case is constructed on each call.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get());
  }

  public static StoreAppRatingShownTimestampUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider) {
    // Both javax.inject providers are adapted independently with Providers.asDaggerProvider.
    return new StoreAppRatingShownTimestampUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider), Providers.asDaggerProvider(timeProvider));
  }

  public static StoreAppRatingShownTimestampUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new StoreAppRatingShownTimestampUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case directly, bypassing the providers.
   */
  public static StoreAppRatingShownTimestampUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeProvider timeProvider) {
    return new StoreAppRatingShownTimestampUseCaseImpl(ratingParamsRepository, timeProvider);
  }
}
