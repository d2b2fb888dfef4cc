/*
 * Builds TrackSystemNotificationSettingUseCase objects from a TrackingService and a
 * NotificationManagerCompat. Providers for both are kept from construction, and each get()
 * resolves them in declaration order and passes them to newInstance. As in the other factories,
 * nothing is cached, so each request yields a new use case that shares services only as far as the
 * providers do.
 */
package de.bravivan.notification.tracking.domain.usecase;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.tracking2.TrackingService;

public final class TrackSystemNotificationSettingUseCase_Factory implements Factory<TrackSystemNotificationSettingUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * This is the compat notification manager, the same type the single-delete use case receives,
   * rather than the platform NotificationManager.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public TrackSystemNotificationSettingUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public TrackSystemNotificationSettingUseCase get() {
    // The tracking service is resolved before the notification manager, following Java's
    // left-to-right evaluation of arguments.
    return newInstance(trackingServiceProvider.get(), notificationManagerProvider.get());
  }

  public static TrackSystemNotificationSettingUseCase_Factory create(
      javax.inject.Provider<TrackingService> trackingServiceProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider) {
    // Both javax.inject providers must be adapted, and there is no overload for one of each kind.
    return new TrackSystemNotificationSettingUseCase_Factory(Providers.asDaggerProvider(trackingServiceProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static TrackSystemNotificationSettingUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new TrackSystemNotificationSettingUseCase_Factory(trackingServiceProvider, notificationManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both services, with the tracking service
   * passed first.
   */
  public static TrackSystemNotificationSettingUseCase newInstance(TrackingService trackingService,
      NotificationManagerCompat notificationManager) {
    return new TrackSystemNotificationSettingUseCase(trackingService, notificationManager);
  }
}
