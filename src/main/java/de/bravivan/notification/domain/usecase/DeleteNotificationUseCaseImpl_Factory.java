/*
 * Builds DeleteNotificationUseCaseImpl objects from a NotificationManagerCompat supplied through a
 * Dagger provider. A caller gets a factory from one of the create overloads, and each get() then
 * asks the provider for a manager and hands it to newInstance. Every call constructs a new use
 * case, while how long the manager lives is up to the provider.
 */
package de.bravivan.notification.domain.usecase;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteNotificationUseCaseImpl_Factory implements Factory<DeleteNotificationUseCaseImpl> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public DeleteNotificationUseCaseImpl_Factory(Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DeleteNotificationUseCaseImpl get() {
    // The provider is queried on each call, not once in the constructor, so the manager is
    // resolved only when a use case is requested.
    return newInstance(notificationManagerProvider.get());
  }

  public static DeleteNotificationUseCaseImpl_Factory create(
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider) {
    // Wraps a javax.inject provider in Dagger's Provider type so both kinds of caller end up with
    // the same factory.
    return new DeleteNotificationUseCaseImpl_Factory(Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static DeleteNotificationUseCaseImpl_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new DeleteNotificationUseCaseImpl_Factory(notificationManagerProvider);
  }

  /**
   * Skips providers altogether, for callers that already hold a manager.
   */
  public static DeleteNotificationUseCaseImpl newInstance(NotificationManagerCompat notificationManager) {
    return new DeleteNotificationUseCaseImpl(notificationManager);
  }
}
