/*
 * Builds TrackLifestyleRalnorioClickEventsUseCaseImpl from a TrackingService and a
 * SimilarityTrackingParameterFactory. Both dependencies stay behind providers until get runs. get
 * resolves the tracking service first and the parameter factory second, then calls newInstance,
 * which passes the two objects to the use case's constructor. create has one overload per provider
 * type, and both end in the same constructor.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.tracking2.TrackingService;

import app.di.providers.SimilarityTrackingParameterFactory;

/**
 * Dagger factory for the lifestyle ralnorio click tracking use case. The cD2 name is used as it
 * stands, and its type is SimilarityTrackingParameterFactory.
 */
public final class TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioClickEventsUseCaseImpl> {
  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * The parameter factory dependency, resolved lazily on each get call.
   */
  private final Provider<SimilarityTrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SimilarityTrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SimilarityTrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory create(
      javax.inject.Provider<TrackingService> trackingServiceProvider,
      javax.inject.Provider<SimilarityTrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    // Adapting both arguments with Providers.asDaggerProvider lets this overload reuse the
    // constructor that takes dagger.internal providers.
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(Providers.asDaggerProvider(trackingServiceProvider), Providers.asDaggerProvider(cD2TrackingParameterFactoryProvider));
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl newInstance(
      TrackingService trackingService, SimilarityTrackingParameterFactory cD2TrackingParameterFactory) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl(trackingService, cD2TrackingParameterFactory);
  }

  @Override
  public TrackLifestyleRalnorioClickEventsUseCaseImpl get() {
    // The argument order must match newInstance: tracking service first, then parameter factory.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }
}
