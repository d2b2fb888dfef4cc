/*
 * Catch-all push handler that maps any push onto one notification request in the default channel;
 * the tracking data travels in the request and as an extra of the intent that opens
 * mainActivityClass.
 */
package fallback

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import de.bravivan.notification.view.model.DefaultNotificationChannel

/**
 * Shows a push no other handler supports in the default channel: the text sent with it, else the
 * translation of its text key; tapping it opens the app with the push's tracking data.
 */
class FallbackNotificationHandlerImpl(
    private val mainActivityClass: Class<out Activity>,
    private val translator: Translator,
) : FallbackNotificationHandler {

    /**
     * Always true, so it has to be asked only after the type-specific handlers, or it would claim
     * every push.
     */
    override fun isSupportedType(type: String): Boolean = true

    /**
     * All fallback pushes share one notification id and request code, so with FLAG_UPDATE_CURRENT
     * a newer push overwrites the extras of the earlier pending intent; FLAG_IMMUTABLE is required
     * on Android 12 and later. Without locText, the text key is translated with textArg, and '#'
     * plus the key, e.g. '#some_key', is passed as the fallback.
     */
    override suspend fun buildRequest(
        pushNotification: PushNotification,
        pushNotificationTrackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest = PushNotificationRequest(
        channel = DefaultNotificationChannel,
        data = pushNotificationTrackingData,
        notificationId = NotificationId.REGISTRATION_REMINDER,
        tag = pushNotification.messengerAppNotificationType,
        contentText = pushNotification.locText
            ?: translator.getTranslationOrFallback(pushNotification.textKey, "#${pushNotification.textKey}", pushNotification.textArg),
        pendingIntent = PendingIntent.getActivity(
            context,
            NotificationId.REGISTRATION_REMINDER.value,
            Intent(context, mainActivityClass).putExtra("pushTrackingData", pushNotificationTrackingData),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ),
        imageUrl = pushNotification.imageUrl,
    )
}
