/*
 * Builds TrackAppNotificationSettingUseCase objects for Dagger. The factory stores a
 * TrackingService provider, and each get() resolves it and passes the service to newInstance,
 * which calls the constructor. The two create overloads differ only in taking javax.inject or
 * Dagger providers.
 */
package de.bravivan.settings.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.tracking2.TrackingService;

public final class TrackAppNotificationSettingUseCase_Factory implements Factory<TrackAppNotificationSettingUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackAppNotificationSettingUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads store the
   * same field type.
   */
  public static TrackAppNotificationSettingUseCase_Factory create(
      javax.inject.Provider<TrackingService> trackingServiceProvider) {
    return new TrackAppNotificationSettingUseCase_Factory(Providers.asDaggerProvider(trackingServiceProvider));
  }

  /**
   * This is the direct construction path for a caller that already has a TrackingService, and
   * get() also goes through it.
   */
  public static TrackAppNotificationSettingUseCase newInstance(
      TrackingService trackingService) {
    return new TrackAppNotificationSettingUseCase(trackingService);
  }

  public static TrackAppNotificationSettingUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new TrackAppNotificationSettingUseCase_Factory(trackingServiceProvider);
  }

  @Override
  public TrackAppNotificationSettingUseCase get() {
    // The service is fetched on every call, and each call returns a new use case.
    return newInstance(trackingServiceProvider.get());
  }
}
