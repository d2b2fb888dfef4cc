/*
 * Builds TrackLifestyleRalnorioViewEventsUseCaseImpl objects from a TrackingService and a
 * CD2TrackingParameterFactory, fetched from stored providers on each get and handed to
 * newInstance.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import dagger.internal.Factory;

import app.di.providers.CD2TrackingParameterFactory;

import dagger.internal.Provider;

import app.tracking2.TrackingService;

/**
 * Supplies TrackLifestyleRalnorioViewEventsUseCaseImpl instances, building a new use case on each
 * get from the tracking service and parameter factory providers.
 */
public final class TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioViewEventsUseCaseImpl> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackLifestyleRalnorioViewEventsUseCaseImpl get() {
    // TrackingService is resolved before the parameter factory, since arguments are evaluated left
    // to right.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  /**
   * As in the click factory, the parameter named CD2TrackingParameterFactory hides the type name
   * inside this method body.
   */
  public static TrackLifestyleRalnorioViewEventsUseCaseImpl newInstance(
      TrackingService trackingService,
      CD2TrackingParameterFactory CD2TrackingParameterFactory) {
    return new TrackLifestyleRalnorioViewEventsUseCaseImpl(trackingService, CD2TrackingParameterFactory);
  }
}
