/*
 * Supplies TrackProfileElementEditedUseCase to Dagger by resolving a TrackingService from its
 * provider and passing it to the use case constructor. The static create builds the factory around
 * a provider, and newInstance builds the use case from a service that is already resolved.
 */
package de.bravivan.dorsano.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking2.TrackingService;

public final class TrackProfileElementEditedUseCase_Factory implements Factory<TrackProfileElementEditedUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackProfileElementEditedUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackProfileElementEditedUseCase get() {
    // The tracking service is fetched anew on every get, and nothing is cached here.
    return newInstance(trackingServiceProvider.get());
  }

  public static TrackProfileElementEditedUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new TrackProfileElementEditedUseCase_Factory(trackingServiceProvider);
  }

  public static TrackProfileElementEditedUseCase newInstance(TrackingService trackingService) {
    return new TrackProfileElementEditedUseCase(trackingService);
  }
}
