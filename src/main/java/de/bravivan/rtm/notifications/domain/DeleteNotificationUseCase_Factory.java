/*
 * Builds DeleteNotificationUseCase objects for Dagger from a stored NotificationManagerCompat
 * provider. get() asks that provider for a manager on every call and hands it to newInstance, so
 * each call returns a fresh use case. create() only wraps a provider. newInstance() lets code that
 * already holds a manager skip the provider.
 */
package de.bravivan.rtm.notifications.domain;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteNotificationUseCase_Factory implements Factory<DeleteNotificationUseCase> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public DeleteNotificationUseCase_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static DeleteNotificationUseCase_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new DeleteNotificationUseCase_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationUseCase newInstance(
      NotificationManagerCompat notificationManager) {
    return new DeleteNotificationUseCase(notificationManager);
  }

  @Override
  public DeleteNotificationUseCase get() {
    // Nothing is cached here, so any sharing of the result depends on how this factory is wrapped
    // in the graph.
    return newInstance(notificationManagerProvider.get());
  }
}
