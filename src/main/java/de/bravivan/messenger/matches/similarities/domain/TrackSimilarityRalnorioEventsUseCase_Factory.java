/*
 * Builds TrackSimilarityRalnorioEventsUseCase objects for Dagger from two providers, one for the
 * tracking service and one for the CD2 tracking parameter factory. get() resolves both providers
 * and passes the results to newInstance, which calls the use case constructor. create wraps a pair
 * of providers in a new factory without querying them.
 */
package de.bravivan.messenger.matches.similarities.domain;

import dagger.internal.Factory;

import trackingparameters.CD2TrackingParameterFactory;

import dagger.internal.Provider;

import app.tracking2.TrackingService;

/**
 * Provider for TrackSimilarityRalnorioEventsUseCase. Both dependencies are pulled from their
 * providers on every get(), so each call yields a fresh instance.
 */
public final class TrackSimilarityRalnorioEventsUseCase_Factory implements Factory<TrackSimilarityRalnorioEventsUseCase> {
  /**
   * Provider of the tracking service; it is read again on every get() call.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackSimilarityRalnorioEventsUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackSimilarityRalnorioEventsUseCase get() {
    // The tracking service is requested before the parameter factory, matching the order of the
    // use case constructor's parameters.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackSimilarityRalnorioEventsUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackSimilarityRalnorioEventsUseCase_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  /**
   * Usable without a factory when the caller already holds both dependencies, since it bypasses
   * the providers entirely.
   */
  public static TrackSimilarityRalnorioEventsUseCase newInstance(TrackingService trackingService,
      CD2TrackingParameterFactory cD2TrackingParameterFactory) {
    return new TrackSimilarityRalnorioEventsUseCase(trackingService, cD2TrackingParameterFactory);
  }
}
