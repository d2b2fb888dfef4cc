/*
 * Assembles TrackAppRatingDialogScreenViewUseCase objects for Dagger's object graph from three
 * held providers: a RatingParamsRepository, a TimeProvider and a TrackEventUseCase. Each get call
 * resolves all three and passes them to newInstance, which invokes the constructor, so every call
 * produces a new use case. The javax.inject create overload wraps each provider with
 * Providers.asDaggerProvider, while the other stores Dagger providers unchanged.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.rating.domain.RatingParamsRepository;

import time.TimeProvider;

public final class TrackAppRatingDialogScreenViewUseCase_Factory implements Factory<TrackAppRatingDialogScreenViewUseCase> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Supplies the TrackEventUseCase handed to the use case as its trackEvent argument.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackAppRatingDialogScreenViewUseCase_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<TrackEventUseCase> trackEventProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackAppRatingDialogScreenViewUseCase get() {
    // Providers are queried left to right, repository first, then time, then tracking, because
    // Java evaluates method arguments in that order.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get(), trackEventProvider.get());
  }

  public static TrackAppRatingDialogScreenViewUseCase_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    // Each of the three javax.inject providers is wrapped separately before the constructor stores
    // it.
    return new TrackAppRatingDialogScreenViewUseCase_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackAppRatingDialogScreenViewUseCase_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackAppRatingDialogScreenViewUseCase_Factory(ratingParamsRepositoryProvider, timeProvider, trackEventProvider);
  }

  /**
   * Static, so the use case can be built from already resolved dependencies without any providers.
   */
  public static TrackAppRatingDialogScreenViewUseCase newInstance(
      RatingParamsRepository ratingParamsRepository, TimeProvider timeProvider,
      TrackEventUseCase trackEvent) {
    return new TrackAppRatingDialogScreenViewUseCase(ratingParamsRepository, timeProvider, trackEvent);
  }
}
