/*
 * Handles push notifications whose type string is NEW_MUTUAL_MATCH, leaving all request building
 * to MutualMatchNotificationRequestFactory.
 */
package notification.handler

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import messaging.notification.factory.MutualMatchNotificationRequestFactory
import pushnotification.handler.PushNotificationHandler

class MutualMatchNotificationHandler(
    private val requestFactory: MutualMatchNotificationRequestFactory
) : PushNotificationHandler {

    /**
     * Exact, case-sensitive comparison; any other string, including a different casing of the same
     * word, returns false.
     */
    override fun isSupportedType(messengerAppNotificationType: String): Boolean {
        return messengerAppNotificationType == "NEW_MUTUAL_MATCH"
    }

    override suspend fun buildRequest(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest? {
        // Returns the factory's result as is, so when the factory yields null, no notification
        // request is built.
        return requestFactory.createMutualMatchRequest(notification, data, context)
    }
}
