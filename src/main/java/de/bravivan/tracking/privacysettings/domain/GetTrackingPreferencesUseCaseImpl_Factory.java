/*
 * Creates GetTrackingPreferencesUseCaseImpl instances for Dagger. On every get call a
 * TrackingPreferencesProvider is fetched from the stored Dagger provider and handed to
 * newInstance, which calls the constructor directly; the two static create overloads build the
 * factory from either provider type.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider;

public final class GetTrackingPreferencesUseCaseImpl_Factory implements Factory<GetTrackingPreferencesUseCaseImpl> {
  /**
   * This field is the Dagger Provider that yields a TrackingPreferencesProvider, not the
   * preferences provider itself; get unwraps it.
   */
  private final Provider<TrackingPreferencesProvider> trackingPreferencesProvider;

  public GetTrackingPreferencesUseCaseImpl_Factory(
      Provider<TrackingPreferencesProvider> trackingPreferencesProvider) {
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public GetTrackingPreferencesUseCaseImpl get() {
    return newInstance(trackingPreferencesProvider.get());
  }

  public static GetTrackingPreferencesUseCaseImpl_Factory create(
      javax.inject.Provider<TrackingPreferencesProvider> trackingPreferencesProvider) {
    return new GetTrackingPreferencesUseCaseImpl_Factory(Providers.asDaggerProvider(trackingPreferencesProvider));
  }

  public static GetTrackingPreferencesUseCaseImpl_Factory create(
      Provider<TrackingPreferencesProvider> trackingPreferencesProvider) {
    return new GetTrackingPreferencesUseCaseImpl_Factory(trackingPreferencesProvider);
  }

  public static GetTrackingPreferencesUseCaseImpl newInstance(
      TrackingPreferencesProvider trackingPreferencesProvider) {
    return new GetTrackingPreferencesUseCaseImpl(trackingPreferencesProvider);
  }
}
