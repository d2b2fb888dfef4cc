/*
 * Builds DeleteNotificationsUseCaseImpl objects from a platform NotificationManager taken from a
 * provider. A create overload yields the factory, and each get() reads the provider and passes the
 * manager to newInstance, which calls the constructor. Unlike the single-delete factory, it
 * depends on android.app.NotificationManager rather than the compat wrapper.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.NotificationManager;

public final class DeleteNotificationsUseCaseImpl_Factory implements Factory<DeleteNotificationsUseCaseImpl> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public DeleteNotificationsUseCaseImpl_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DeleteNotificationsUseCaseImpl get() {
    // Every call yields a new use case, even if the provider hands back the same manager each
    // time.
    return newInstance(notificationManagerProvider.get());
  }

  public static DeleteNotificationsUseCaseImpl_Factory create(
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Converts the javax.inject provider so the single constructor only has to accept Dagger's
    // Provider.
    return new DeleteNotificationsUseCaseImpl_Factory(Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static DeleteNotificationsUseCaseImpl_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new DeleteNotificationsUseCaseImpl_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationsUseCaseImpl newInstance(NotificationManager notificationManager) {
    return new DeleteNotificationsUseCaseImpl(notificationManager);
  }
}
