/*
 * Builds the push request for the registration reminder. Channel and notification id are fixed,
 * and the button text comes from resources. Body text and discount code come from the incoming
 * push. Tapping opens the login and registration screen, carrying the tracking data as an extra.
 * createRequest is the entry point and builds the pending intent along the way.
 */
package app.notification.reminder

import strings.ButtonType
import navigation.TaskStackBuilderProvider
import android.app.PendingIntent
import android.content.Context
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.notifications.view.model.RegistrationReminderNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import intents.IntentProvider

class RegistrationReminderNotificationFactory(
    private val intentProvider: IntentProvider,
    private val taskStackBuilderProvider: TaskStackBuilderProvider
) {

    private fun createPendingIntent(data: PushNotificationTrackingData, context: Context): PendingIntent {
        val intent = intentProvider.createIntent(context, LoginAndRegistrationActivity::class.java)
            .putExtra("pushTrackingData", data)

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated reminders reuse one PendingIntent
        // and replace its extras with the latest tracking data. A mutability flag must be given
        // when targeting Android 12 or later.
        return taskStackBuilderProvider.create(context)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun createRequest(push: PushNotification, trackingData: PushNotificationTrackingData, context: Context) =
        PushNotificationRequest(
            channel = RegistrationReminderNotificationChannel,
            data = trackingData,
            notificationId = NotificationId.REGISTRATION_REMINDER,
            contentTitle = null,
            buttonText = context.getString(ButtonType.reminderButtonText),
            contentText = push.locText,
            pendingIntent = createPendingIntent(trackingData, context),
            isCancelOnTouch = true,
            discountCode = push.locDiscount
        )

}
