/*
 * Holds the four dependencies given at construction. On handle, it writes each of them into the
 * given receiver through the injector's static methods.
 */
package notification.reply

import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver
import notification.display.NotificationPoster
import notification.handler.ReplyBroadcastReceiverInjector

/**
 * Fills the injected fields of a ReplyBroadcastReceiver with the application's instances.
 */
class ReplyReceiverHandlerImpl(
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val translator: Translator,
    private val notificationPoster: NotificationPoster,
    private val trackEventUseCase: TrackEventUseCase,
) : ReplyReceiverHandler() {

    /**
     * Every call injects all four values, so a receiver passed in twice just gets the same
     * instances again. The notification poster is the value passed to injectNotificationSettings.
     */
    override fun handle(broadcastReceiver: ReplyBroadcastReceiver) {
        ReplyBroadcastReceiverInjector.injectSendTextMessageUseCase(broadcastReceiver, sendTextMessageUseCase)
        ReplyBroadcastReceiverInjector.injectTranslator(broadcastReceiver, translator)
        ReplyBroadcastReceiverInjector.injectNotificationSettings(broadcastReceiver, notificationPoster)
        ReplyBroadcastReceiverInjector.injectTrackEventUseCase(broadcastReceiver, trackEventUseCase)
    }
}
