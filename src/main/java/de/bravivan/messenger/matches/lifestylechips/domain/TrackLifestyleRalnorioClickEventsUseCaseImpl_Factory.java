/*
 * Builds TrackLifestyleRalnorioClickEventsUseCaseImpl objects from a TrackingService and a
 * CD2TrackingParameterFactory. The constructor stores a provider for each, get asks them in that
 * order and passes both results to newInstance, and create wraps the constructor.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import dagger.internal.Factory;

import trackingparams.CD2TrackingParameterFactory;

import dagger.internal.Provider;

import trackingservice.TrackingService;

/**
 * Supplies TrackLifestyleRalnorioClickEventsUseCaseImpl instances, building a new use case on
 * each get from the tracking service and parameter factory providers.
 */
public final class TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioClickEventsUseCaseImpl> {
  /**
   * TrackingService here comes from the trackingservice package and CD2TrackingParameterFactory
   * from trackingparams, unlike the view-events factory, which imports same-named types from app
   * packages.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackLifestyleRalnorioClickEventsUseCaseImpl get() {
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  /**
   * The second parameter shares its type's name; inside the constructor call below, that name
   * refers to the parameter value, not the type.
   */
  public static TrackLifestyleRalnorioClickEventsUseCaseImpl newInstance(
      TrackingService trackingService,
      CD2TrackingParameterFactory CD2TrackingParameterFactory) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl(trackingService, CD2TrackingParameterFactory);
  }
}
