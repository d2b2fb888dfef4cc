/*
 * Makes TrackBelteRiaDialogUseCaseImpl objects available through Dagger's Factory interface, with
 * a TrackEventUseCase as their only dependency.
 */
package de.bravivan.messaging.quality.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Creates a TrackBelteRiaDialogUseCaseImpl per get(); the tracking use case is fetched from
 * its provider on every call.
 */
public final class TrackBelteRiaDialogUseCaseImpl_Factory implements Factory<TrackBelteRiaDialogUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackBelteRiaDialogUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider so it matches the field type;
   * the overload below skips the conversion.
   */
  public static TrackBelteRiaDialogUseCaseImpl_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackBelteRiaDialogUseCaseImpl_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackBelteRiaDialogUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackBelteRiaDialogUseCaseImpl_Factory(trackEventProvider);
  }

  /**
   * Lets a caller that already has a TrackEventUseCase build the use case directly, without
   * creating a factory or provider.
   */
  public static TrackBelteRiaDialogUseCaseImpl newInstance(TrackEventUseCase trackEvent) {
    return new TrackBelteRiaDialogUseCaseImpl(trackEvent);
  }

  @Override
  public TrackBelteRiaDialogUseCaseImpl get() {
    return newInstance(trackEventProvider.get());
  }
}
