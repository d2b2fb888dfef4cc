/*
 * Turns a PushNotificationRequest into a visible notification. postNotification first ensures the
 * request's channel exists with a translated name and description, and removes the channel with id
 * "100". It stops unless the request's isConversationInactive flag is true and both app-wide
 * notifications and the target channel are enabled. Otherwise it loads a circle-cropped icon,
 * builds a fresh NotificationDisplayer for the channel and shows the notification. Finally it
 * reports a DISPLAYED tracking event on the injected coroutine scope without waiting for it.
 */
package notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap

import draratia.DrawableProvider
import androidx.core.app.NotificationManagerCompat
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.contract.view.model.NotificationChannel
import de.bravivan.notification.contract.view.model.PushNotificationRequest

import resources.CategoryResIds
import resources.CommonResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationPoster(
    private val notificationsWrapperFactory: NotificationsWrapperFactory,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val coroutineScope: CoroutineScope,
    private val channelCreationServiceFactory: NotificationChannelCreatorFactory,
    private val translator: Translator,
    private val imageFromDataLoader: ImageFromDataLoader,
    private val notificationManager: NotificationManagerCompat,
    private val resourcesWrapper: DrawableProvider
) {

    /**
     * This is read from the manager on every access, so a user switching notifications off takes
     * effect on the next post.
     */
    private val isNotificationsEnabled
        get() = notificationManager.areNotificationsEnabled()

    private fun createChannel(channel: NotificationChannel, context: Context) {
        val channelName = getTranslatedString(channel.nameRes, context)
        val channelDescription = getTranslatedString(channel.descriptionRes, context)
        channelCreationServiceFactory.create(channel.id, channelName, channelDescription, channel.importance).createChannel()
    }

    private fun deleteLegacyChannel() {
        if (notificationManager.getNotificationChannel("100") != null) {
            notificationManager.deleteNotificationChannel("100")
        }
    }

    /**
     * The placeholder drawable serves as the error image when it resolves; otherwise no error
     * image is given.
     */
    private suspend fun loadIcon(iconUrl: String?, context: Context) =
        imageFromDataLoader.load(
            iconUrl,
            resourcesWrapper.getDrawable(context, CommonResources.notificationIconPlaceholder)?.let { ErrorImage.ImageDrawable(it) } ?: ErrorImage.None,
            CenterCropAndCircleCropImageProcessingRequestFactory(),
            null,
            null
        )

    private fun getTranslatedString(resId: Int, context: Context): String =
        translator.getTranslation(resId, context.getString(resId))

    @SuppressLint("NewApi")
    private fun isChannelEnabled(channelId: String): Boolean {
        // A channel unknown to the system counts as enabled. Only IMPORTANCE_NONE, the importance
        // a user-blocked channel has, stops posting.
        val channel = notificationManager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    private fun canPostToChannel(notificationChannelId: String) = isNotificationsEnabled && isChannelEnabled(notificationChannelId)

    private fun showNotification(
        notificationDisplayer: NotificationDisplayer,
        request: PushNotificationRequest,
        icon: Bitmap?,
        context: Context
    ) {
        notificationDisplayer.displayNotification(
            request.contentTitle,
            request.contentText,
            request.notificationId.value,
            request.tag,
            request.pendingIntent,
            icon,
            context.resources.getColor(CategoryResIds.notificationColor),
            request.style,
            request.replyAction,
            request.shortcutData,
            request.bubbleMetadata
        )
    }

    private fun trackDisplayed(data: PushNotificationTrackingData) {
        // The event is launched rather than awaited, so its lifetime follows coroutineScope rather
        // than the caller.
        coroutineScope.launch {
            trackPushNotificationUseCase(data, PushNotificationTrackingEventType.DISPLAYED)
        }
    }

    suspend fun postNotification(context: Context, request: PushNotificationRequest) {
        // The channel is registered before posting, because on Android 8 and later a notification
        // sent to an unregistered channel id is not shown.
        createChannel(request.channel, context)
        deleteLegacyChannel()

        // For example, isConversationInactive = false returns at once. A value of true, with
        // notifications on and the channel at IMPORTANCE_HIGH, goes on to display.
        if (!request.isConversationInactive || !canPostToChannel(request.channel.id)) return

        val icon = loadIcon(request.imageUrl, context)
        val notificationDisplayer = notificationsWrapperFactory.createDisplayer(context.applicationContext, request.channel.id)
        showNotification(notificationDisplayer, request, icon, context)
        trackDisplayed(request.data)
    }
}
