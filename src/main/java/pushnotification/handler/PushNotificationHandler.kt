/*
 * Contract for handlers that claim push notifications by their type string and build a request
 * from the notification, its tracking data and a Context.
 */
package pushnotification.handler

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest

interface PushNotificationHandler {
    fun isSupportedType(type: String): Boolean
    /**
     * Suspends and returns a nullable request, so callers must handle the case where none is
     * built.
     */
    suspend fun buildRequest(
        pushNotification: PushNotification,
        pushNotificationTrackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest?
}
