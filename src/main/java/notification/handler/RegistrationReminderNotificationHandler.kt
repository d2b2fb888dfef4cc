/*
 * Matches pushes by exact type string and hands request building to the injected reminder factory.
 */
package notification.handler

import android.content.Context
import app.notification.reminder.RegistrationReminderNotificationFactory
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import pushnotification.handler.PushNotificationHandler

/**
 * Builds the notification of a registration reminder push, of type "REGISTRATION_REMINDER", with
 * the reminder's factory. Not in the tree: written in the form of the other handlers here, as the
 * join of the built factory to the delegator's handlers.
 */
class RegistrationReminderNotificationHandler(
    private val requestFactory: RegistrationReminderNotificationFactory
) : PushNotificationHandler {

    /**
     * The comparison is exact and case-sensitive, so any other spelling returns false.
     */
    override fun isSupportedType(messengerAppNotificationType: String): Boolean {
        return messengerAppNotificationType == "REGISTRATION_REMINDER"
    }

    /**
     * The factory's result is returned unchanged, null included. The notification, tracking data
     * and context are passed on as given.
     */
    override suspend fun buildRequest(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest? {
        return requestFactory.createRequest(notification, data, context)
    }
}
