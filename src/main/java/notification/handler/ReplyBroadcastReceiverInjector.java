/*
 * Fills the dependency fields of a ReplyBroadcastReceiver: the send-message use case, the
 * translator, a NotificationPoster and the event-tracking use case. Each static method assigns one
 * field directly and is independent of the others. The receiver holds all four only after every
 * method has run.
 */
package notification.handler;

import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver;

import notification.display.NotificationPoster;

public final class ReplyBroadcastReceiverInjector {
  public static void injectSendTextMessageUseCase(ReplyBroadcastReceiver instance,
      SendTextMessageUseCase sendTextMessageUseCase) {
    instance.sendTextMessageUseCase = sendTextMessageUseCase;
  }

  public static void injectTranslator(ReplyBroadcastReceiver instance, Translator translator) {
    instance.translator = translator;
  }

  /**
   * The NotificationPoster is stored in the field named notificationSettings.
   */
  public static void injectNotificationSettings(ReplyBroadcastReceiver instance,
      NotificationPoster notificationSettings) {
    instance.notificationSettings = notificationSettings;
  }

  public static void injectTrackEventUseCase(ReplyBroadcastReceiver instance,
      TrackEventUseCase trackEventUseCase) {
    instance.trackEventUseCase = trackEventUseCase;
  }
}
