/*
 * Builds TrackSystemNotificationSettingUseCase objects for Dagger from a TrackingService provider
 * and a NotificationManagerCompat provider. get() resolves both providers on every call, tracking
 * service first, and passes the results to newInstance, which calls the constructor. Each call
 * thus returns a new use case. create() only stores the two providers, so no dependency is
 * resolved until get() runs.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import androidx.core.app.NotificationManagerCompat;

import app.tracking2.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSystemNotificationSettingUseCase_Factory implements Factory<TrackSystemNotificationSettingUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public TrackSystemNotificationSettingUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static TrackSystemNotificationSettingUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new TrackSystemNotificationSettingUseCase_Factory(trackingServiceProvider, notificationManagerProvider);
  }

  public static TrackSystemNotificationSettingUseCase newInstance(TrackingService trackingService,
      NotificationManagerCompat notificationManager) {
    // The constructor takes the tracking service first and the notification manager second, the
    // same order get() uses.
    return new TrackSystemNotificationSettingUseCase(trackingService, notificationManager);
  }

  @Override
  public TrackSystemNotificationSettingUseCase get() {
    return newInstance(trackingServiceProvider.get(), notificationManagerProvider.get());
  }
}
