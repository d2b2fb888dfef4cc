/*
 * Builds TrackRalnorioDeckImpressionUseCase from four dependencies: a coroutine scope, a
 * deck-impression tracking factory, a TimeProvider and a general event-tracking use case. The
 * factory stores one provider per dependency and resolves nothing until get is called. get reads
 * the four providers left to right and forwards the results to newInstance, which calls the use
 * case's constructor in the same order. Both create overloads end in the same constructor, the
 * javax.inject one after wrapping each provider.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory;

import kotlinx.coroutines.CoroutineScope;

import time.TimeProvider;

public final class TrackRalnorioDeckImpressionUseCase_Factory implements Factory<TrackRalnorioDeckImpressionUseCase> {
  /**
   * The CoroutineScope comes from the container like any other dependency, so its lifetime is set
   * by whatever binding supplies it, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider;

  /**
   * A provider of a TimeProvider, so get calls timeProvider.get() to obtain the time source.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public TrackRalnorioDeckImpressionUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider,
      Provider<TimeProvider> timeProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ralnorioDeckImpressionTrackingFactoryProvider = ralnorioDeckImpressionTrackingFactoryProvider;
    this.timeProvider = timeProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  public static TrackRalnorioDeckImpressionUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider,
      Provider<TimeProvider> timeProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new TrackRalnorioDeckImpressionUseCase_Factory(coroutineScopeProvider, ralnorioDeckImpressionTrackingFactoryProvider, timeProvider, trackEventUseCaseProvider);
  }

  public static TrackRalnorioDeckImpressionUseCase_Factory create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Each of the four javax.inject providers is wrapped separately, and their positions must
    // match the four-argument constructor.
    return new TrackRalnorioDeckImpressionUseCase_Factory(Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(ralnorioDeckImpressionTrackingFactoryProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(trackEventUseCaseProvider));
  }

  public static TrackRalnorioDeckImpressionUseCase newInstance(CoroutineScope coroutineScope,
      RalnorioDeckImpressionTrackingFactory ralnorioDeckImpressionTrackingFactory,
      TimeProvider timeProvider, TrackEventUseCase trackEventUseCase) {
    return new TrackRalnorioDeckImpressionUseCase(coroutineScope, ralnorioDeckImpressionTrackingFactory, timeProvider, trackEventUseCase);
  }

  @Override
  public TrackRalnorioDeckImpressionUseCase get() {
    // Each call reads all four providers and returns a new use case.
    return newInstance(coroutineScopeProvider.get(), ralnorioDeckImpressionTrackingFactoryProvider.get(), timeProvider.get(), trackEventUseCaseProvider.get());
  }
}
