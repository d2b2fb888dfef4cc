/*
 * Turns RECEIVED push notifications into conversation notification requests and drops repeats by
 * message ID. Each accepted message ID is recorded in a small bounded history. Content is then
 * built by the content factory and passed, together with the notification, tracking data and
 * context, to the request factory, whose result is returned.
 */
package notification.handler

import android.content.Context
import app.util.collections.boundedList
import de.bravivan.messaging.notification.view.model.ConversationNotificationContent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import messaging.notification.factory.ConversationNotificationContentFactory
import messaging.notification.factory.ConversationNotificationRequestFactory
import pushnotification.handler.PushNotificationHandler

class NewMessageNotificationHandler(
    private val requestFactory: ConversationNotificationRequestFactory,
    private val contentFactory: ConversationNotificationContentFactory
) : PushNotificationHandler {

    /**
     * Duplicate history sized by boundedList(5); it belongs to this handler instance, so a new
     * instance starts with no remembered IDs.
     */
    private val recentlyReceivedMessageIds: ArrayDeque<String> by boundedList(5)

    override fun isSupportedType(messengerAppNotificationType: String): Boolean =
        messengerAppNotificationType == "RECEIVED"

    override suspend fun buildRequest(
        pushNotification: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest? {
        // Skip messages that were already handled recently
        if (recentlyReceivedMessageIds.contains(pushNotification.messageId)) return null
        // The ID is recorded before content is built, so if content building or request creation
        // throws, a redelivery of the same message is still skipped as a duplicate.
        recentlyReceivedMessageIds += pushNotification.messageId
        val content: ConversationNotificationContent = contentFactory.create(pushNotification)
        return requestFactory.createNotificationRequest(
            pushNotification,
            trackingData,
            context,
            content
        )
    }
}
