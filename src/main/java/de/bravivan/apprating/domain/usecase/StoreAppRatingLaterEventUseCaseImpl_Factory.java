/*
 * Builds StoreAppRatingLaterEventUseCaseImpl instances for Dagger's object graph from three held
 * providers: a RatingParamsRepository, a TimeProvider and a kotlinx CoroutineScope. Nothing is
 * resolved when the factory is made. Get asks each provider for its value and passes the three
 * results, in constructor order, to newInstance. The create overloads are the entry points, and
 * the first wraps javax.inject providers into Dagger's Provider type.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

import kotlinx.coroutines.CoroutineScope;

import time.TimeProvider;

public final class StoreAppRatingLaterEventUseCaseImpl_Factory implements Factory<StoreAppRatingLaterEventUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Supplies the coroutine scope handed to the use case; which scope it is, and how long it lives,
   * is decided by whatever binds CoroutineScope, not here.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StoreAppRatingLaterEventUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StoreAppRatingLaterEventUseCaseImpl get() {
    // Arguments are evaluated left to right, so the repository, time and scope providers are
    // queried in that order, and each call yields a new use case object.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get(), coroutineScopeProvider.get());
  }

  public static StoreAppRatingLaterEventUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    // All three javax.inject providers are adapted independently with Providers.asDaggerProvider.
    return new StoreAppRatingLaterEventUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(coroutineScopeProvider));
  }

  public static StoreAppRatingLaterEventUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new StoreAppRatingLaterEventUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider, coroutineScopeProvider);
  }

  /**
   * Static construction step shared by get and by callers that already hold all three
   * dependencies.
   */
  public static StoreAppRatingLaterEventUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeProvider timeProvider,
      CoroutineScope coroutineScope) {
    return new StoreAppRatingLaterEventUseCaseImpl(ratingParamsRepository, timeProvider, coroutineScope);
  }
}
