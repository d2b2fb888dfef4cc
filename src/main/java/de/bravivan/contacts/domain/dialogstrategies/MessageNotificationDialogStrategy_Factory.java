/*
 * Supplies MessageNotificationDialogStrategy for dependency injection from three inputs: an
 * EventEngine, the AndroidX NotificationManagerCompat and a UserNotificationOptionsDataSource. The
 * factory keeps a provider for each input, and get() pulls one value from every provider in that
 * fixed order before calling the constructor through newInstance(). create() and the public
 * constructor build the same factory.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import dagger.internal.Factory;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Provider;

import events.EventEngine;

import notifications.UserNotificationOptionsDataSource;

public final class MessageNotificationDialogStrategy_Factory implements Factory<MessageNotificationDialogStrategy> {
  private final Provider<EventEngine> eventEngineProvider;

  /**
   * NotificationManagerCompat is the AndroidX wrapper around the system notification manager; it
   * comes from the graph like the other inputs and is not created here from a Context.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider;

  public MessageNotificationDialogStrategy_Factory(Provider<EventEngine> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userNotificationOptionsDataSourceProvider = userNotificationOptionsDataSourceProvider;
  }

  @Override
  public MessageNotificationDialogStrategy get() {
    return newInstance(eventEngineProvider.get(), notificationManagerProvider.get(), userNotificationOptionsDataSourceProvider.get());
  }

  public static MessageNotificationDialogStrategy_Factory create(
      Provider<EventEngine> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider) {
    return new MessageNotificationDialogStrategy_Factory(eventEngineProvider, notificationManagerProvider, userNotificationOptionsDataSourceProvider);
  }

  /**
   * Parameter order follows the strategy's constructor: event engine, notification manager, then
   * user notification options.
   */
  public static MessageNotificationDialogStrategy newInstance(EventEngine eventEngine,
      NotificationManagerCompat notificationManager,
      UserNotificationOptionsDataSource userNotificationOptionsDataSource) {
    return new MessageNotificationDialogStrategy(eventEngine, notificationManager, userNotificationOptionsDataSource);
  }
}
