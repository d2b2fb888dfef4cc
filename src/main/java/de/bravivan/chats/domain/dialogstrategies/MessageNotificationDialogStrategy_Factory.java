/*
 * Creates MessageNotificationDialogStrategy instances for Dagger. The constructor stores three
 * providers, for the event engine, the AndroidX NotificationManagerCompat and the user
 * notification options use case, after create has adapted any javax.inject providers to Dagger
 * ones. Each get() resolves all three in argument order and passes them to newInstance, giving a
 * new strategy per call.
 */
package de.bravivan.chats.domain.dialogstrategies;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase;

import androidx.core.app.NotificationManagerCompat;

/**
 * Creates a MessageNotificationDialogStrategy from an EventEngine, a NotificationManagerCompat and
 * the notification options use case.
 */
public final class MessageNotificationDialogStrategy_Factory implements Factory<MessageNotificationDialogStrategy> {
  /**
   * Each provider field is final and set once in the constructor, so repeated get() calls always
   * draw from the same three sources.
   */
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider;

  public MessageNotificationDialogStrategy_Factory(Provider<EventEngine> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.getUserNotificationOptionsProvider = getUserNotificationOptionsProvider;
  }

  public static MessageNotificationDialogStrategy_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider, javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider) {
    // Providers.asDaggerProvider is applied to each argument separately, keeping the engine,
    // manager, options order that the constructor parameters use.
    return new MessageNotificationDialogStrategy_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(getUserNotificationOptionsProvider));
  }

  public static MessageNotificationDialogStrategy_Factory create(
      Provider<EventEngine> eventEngineProvider, Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider) {
    // Providers already of the Dagger type match this overload and reach the constructor
    // unchanged.
    return new MessageNotificationDialogStrategy_Factory(eventEngineProvider, notificationManagerProvider, getUserNotificationOptionsProvider);
  }

  public static MessageNotificationDialogStrategy newInstance(EventEngine eventEngine,
      NotificationManagerCompat notificationManager, GetUserNotificationOptionsUseCase getUserNotificationOptions) {
    // Callers that already hold the three dependencies can construct a strategy directly here,
    // without going through any provider.
    return new MessageNotificationDialogStrategy(eventEngine, notificationManager, getUserNotificationOptions);
  }

  @Override
  public MessageNotificationDialogStrategy get() {
    // Arguments are passed as event engine, notification manager, then options use case; swapping
    // the first two would not compile, since their types differ.
    return newInstance(eventEngineProvider.get(), notificationManagerProvider.get(), getUserNotificationOptionsProvider.get());
  }
}
