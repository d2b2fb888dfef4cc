/*
 * Routes an incoming Firebase Cloud Messaging message down one of three paths. Marketing pushes
 * are turned into an intent and launched, other non-empty payloads are mapped to a
 * PushNotification, and empty payloads go to onEmptyPushData. A mapped notification is tracked as
 * received and then checked by UserNotificationDecider. If the decider allows it, the notification
 * goes to the first injected handler that supports its type, or to the fallback handler when none
 * does. Any request the handler builds is passed to NotificationPoster.
 */
package notification

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import de.bravivan.contract.marketingpush.domain.usecase.IsMarketingPushUseCase
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.view.model.mapper.FcmPushNotificationMapper
import fallback.FallbackNotificationHandler
import pushnotification.handler.PushNotificationHandler
import logging.Logger
import app.navigation.ActivityLauncher
import push.onEmptyPushData

class NotificationDelegator(
    private val notificationPoster: NotificationPoster,
    private val isMarketingPushUseCase: IsMarketingPushUseCase,
    private val marketingPushNotificationManager: ActivityLauncher,
    private val fcmPushNotificationMapper: FcmPushNotificationMapper,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val userNotificationDecider: UserNotificationDecider,
    private val fallbackNotificationHandler: FallbackNotificationHandler,
    private val notificationHandlers: Set<@JvmSuppressWildcards PushNotificationHandler>
) {
    suspend fun onMessageReceived(message: RemoteMessage, context: Context) {
        val data = message.data
        Logger.tag("PubNubWrapper").log("Message Received: $data")
        // The marketing check runs first, so a marketing payload never reaches the mapper even
        // when its data is non-empty.
        if (isMarketingPushUseCase(data)) {
            val intent = message.toIntent()
            marketingPushNotificationManager.launch(context, intent)
        } else if (data.isNotEmpty()) {
            val pushNotification = fcmPushNotificationMapper.mapDataToPushNotification(data)
            createNotification(pushNotification, context)
        } else {
            onEmptyPushData()
        }
    }

    private suspend fun createNotification(pushNotification: PushNotification, context: Context) {
        val trackingData = PushNotificationTrackingData(
            messengerAppNotificationType = pushNotification.messengerAppNotificationType,
            chiffre = pushNotification.chiffre,
            textKey = pushNotification.textKey,
            campaignId = pushNotification.campaignId
        )

        // Receipt is tracked before the decider runs, so notifications the decider suppresses are
        // still counted as received.
        trackPushNotificationUseCase(trackingData, PushNotificationTrackingEventType.RECEIVED)
        val shouldNotify = userNotificationDecider.shouldShowNotification(pushNotification)

        if (!shouldNotify) return

        // If more than one handler supports the type, the one reached first in the set's iteration
        // order is used.
        val handler = notificationHandlers.firstOrNull { handler ->
            handler.isSupportedType(pushNotification.messengerAppNotificationType)
        } ?:  fallbackNotificationHandler

        val request = handler.buildRequest(pushNotification, trackingData, context)
        // A null request ends processing without posting anything or tracking a display.
        request?.let { notificationPoster.postNotification(context, it) }
    }
}
