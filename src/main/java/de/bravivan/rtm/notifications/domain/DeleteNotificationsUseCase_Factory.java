/*
 * Builds DeleteNotificationsUseCase objects for Dagger, backed by the platform
 * android.app.NotificationManager rather than the compat wrapper. get() resolves the provider on
 * every call and passes the manager to newInstance, so each call returns a new use case. create()
 * only wraps a provider, and newInstance() accepts a manager directly.
 */
package de.bravivan.rtm.notifications.domain;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteNotificationsUseCase_Factory implements Factory<DeleteNotificationsUseCase> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public DeleteNotificationsUseCase_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static DeleteNotificationsUseCase_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new DeleteNotificationsUseCase_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationsUseCase newInstance(NotificationManager notificationManager) {
    return new DeleteNotificationsUseCase(notificationManager);
  }

  @Override
  public DeleteNotificationsUseCase get() {
    return newInstance(notificationManagerProvider.get());
  }
}
