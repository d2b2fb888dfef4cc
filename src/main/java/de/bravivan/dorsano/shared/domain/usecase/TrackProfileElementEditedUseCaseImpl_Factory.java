/*
 * Builds TrackProfileElementEditedUseCaseImpl objects for Dagger from a single stored provider of
 * TrackEventUseCase. The factory is set up through the constructor or one of the two create
 * overloads. Each get() then pulls a TrackEventUseCase from that provider and passes it through
 * newInstance to the constructor.
 */
package de.bravivan.dorsano.shared.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackProfileElementEditedUseCaseImpl_Factory implements Factory<TrackProfileElementEditedUseCaseImpl> {
  /**
   * Set once and read again on every get(), so the provider alone decides whether successive
   * instances share one TrackEventUseCase.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackProfileElementEditedUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackProfileElementEditedUseCaseImpl get() {
    // Each call constructs a new TrackProfileElementEditedUseCaseImpl; nothing here caches the
    // result.
    return newInstance(trackEventProvider.get());
  }

  /**
   * Takes an javax.inject.Provider and wraps it through Providers.a so the stored field is always an Provider.
   */
  public static TrackProfileElementEditedUseCaseImpl_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackProfileElementEditedUseCaseImpl_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackProfileElementEditedUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    // Takes a provider that is already of the Dagger type and stores it unchanged, with no
    // wrapping.
    return new TrackProfileElementEditedUseCaseImpl_Factory(trackEventProvider);
  }

  public static TrackProfileElementEditedUseCaseImpl newInstance(TrackEventUseCase trackEvent) {
    return new TrackProfileElementEditedUseCaseImpl(trackEvent);
  }
}
