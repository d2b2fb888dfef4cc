/*
 * Creates IsPlayServicesAvailableUseCase objects for Dagger from a provider of an Android Context
 * and a provider of GoogleApiAvailability. The factory stores both providers and does not call
 * them until get(), so a Context is obtained only when a use case is actually requested. The two
 * create overloads differ only in the provider type they accept. newInstance serves callers that
 * already hold concrete objects.
 */
package de.bravivan.core.android.google.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class IsPlayServicesAvailableUseCase_Factory implements Factory<IsPlayServicesAvailableUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public IsPlayServicesAvailableUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public IsPlayServicesAvailableUseCase get() {
    // Java evaluates arguments left to right, so the context is fetched before the
    // GoogleApiAvailability. Each call yields a new use case object.
    return new IsPlayServicesAvailableUseCase(
        applicationContextProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static IsPlayServicesAvailableUseCase_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    // Each javax.inject provider is adapted separately, so the two wrapped providers stay
    // independent of each other.
    return new IsPlayServicesAvailableUseCase_Factory(
        Providers.asDaggerProvider(applicationContextProvider),
        Providers.asDaggerProvider(googleApiAvailabilityProvider));
  }

  public static IsPlayServicesAvailableUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new IsPlayServicesAvailableUseCase_Factory(applicationContextProvider, googleApiAvailabilityProvider);
  }

  public static IsPlayServicesAvailableUseCase newInstance(Context applicationContext,
      GoogleApiAvailability googleApiAvailability) {
    return new IsPlayServicesAvailableUseCase(applicationContext, googleApiAvailability);
  }
}
