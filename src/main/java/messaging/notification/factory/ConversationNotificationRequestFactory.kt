/*
 * Builds the PushNotificationRequest for a new-message push, choosing a plain or a rich request by
 * the runtime type of the content. The rich path creates a Person for the partner and a shortcut.
 * It also builds a messaging style that continues any notification still shown under the same id
 * and tag, plus an optional reply action and optional bubble metadata, and packs all of these into
 * the request. Both paths use NotificationId.NEW_MESSAGE with the push's chiffre as tag, so pushes
 * from one chiffre share one id-and-tag pair. Both tap targets deep-link into the conversation
 * destination.
 */
package messaging.notification.factory

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import app.deeplink.NavDeepLinkBuilderProvider
import app.di.core.ShortcutFactory
import de.bravivan.contract.messaging.base.domain.usecase.IsConversationActiveWithUseCase
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.bubble.view.MessagingBubbleActivity
import de.bravivan.messaging.notification.view.model.ConversationNotificationContent
import de.bravivan.messaging.notification.view.model.MessageNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import intents.IntentProvider
import intents.PendingIntentProvider
import messaging.resources.Destinations
import messaging.resources.TranslationKeys
import notifications.findActiveNotification
import notifications.toNotificationCompat

/**
 * destinationId is the navigation graph passed to setGraph. mainActivityClass is the component the
 * deep-link PendingIntent launches.
 */
class ConversationNotificationRequestFactory(
    private val isConversationActiveWith: IsConversationActiveWithUseCase,
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderProvider,
    private val mainActivityClass: Class<out Activity>,
    private val destinationId: Int,
    private val shortcutFactory: ShortcutFactory,
    private val conversationReplyActionFactory: ConversationReplyActionFactory,
    private val notificationManager: NotificationManagerCompat,
    private val translator: Translator,
    private val personFactory: PersonFactory,
    private val intentProvider: IntentProvider,
    private val pendingIntentProvider: PendingIntentProvider,
    private val notificationIconFactory: NotificationIconFactory,
) {

    /**
     * Evaluated while each request is built, so the request records whether the chat with this
     * partner was active at that moment, not when the notification is later shown.
     */
    private fun isConversationInactive(partnerId: String): Boolean = !isConversationActiveWith(partnerId)

    /**
     * Suspends because the rich path may look up active notifications, translate text and load
     * images. A new subtype of ConversationNotificationContent needs its own branch here, or this
     * when expression stops compiling.
     */
    suspend fun createNotificationRequest(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context,
        contentData: ConversationNotificationContent,
    ): PushNotificationRequest {
        // Every conversation notification uses this id, so the chiffre tag alone tells one
        // partner's notification from another's.
        val notificationId = NotificationId.NEW_MESSAGE
        val chiffre = notification.chiffre

        return when (contentData) {
            is ConversationNotificationContent.DefaultContent -> {
                createDefaultRequest(contentData, notification, notificationId, chiffre, data, context)
            }
            is ConversationNotificationContent.RichContent -> {
                createRichRequest(contentData, notification, notificationId, chiffre, data, context)
            }
        }
    }

    private fun createDefaultRequest(
        contentData: ConversationNotificationContent.DefaultContent,
        notification: PushNotification,
        notificationId: NotificationId,
        chiffre: String,
        data: PushNotificationTrackingData,
        context: Context,
    ): PushNotificationRequest {
        // The default request carries only the title, text, tap intent and image; it sets no
        // style, reply action, shortcut or bubble.
        return PushNotificationRequest(
            channel = MessageNotificationChannel,
            data = data,
            notificationId = notificationId,
            tag = chiffre,
            contentTitle = contentData.title,
            contentText = contentData.text,
            pendingIntent = createConversationPendingIntent(data, notification.chiffre, context),
            isConversationInactive = isConversationInactive(notification.chiffre),
            imageUrl = notification.imageUrl,
        )
    }

    private suspend fun createRichRequest(
        contentData: ConversationNotificationContent.RichContent,
        notification: PushNotification,
        notificationId: NotificationId,
        chiffre: String,
        data: PushNotificationTrackingData,
        context: Context,
    ): PushNotificationRequest {
        // The chiffre is wrapped as UserId for the shortcut and reply action, while personFactory
        // receives the raw string.
        val userId = UserId(notification.chiffre)
        val partner = personFactory.create(notification.chiffre, contentData.partnerName, notification.imageUrl)
        val shortcut = shortcutFactory.create(context, userId, partner)

        // The style is restored before the new message is appended. A notification already showing
        // two messages from this partner therefore gets a third, instead of being replaced by a
        // single-message style. The message is attributed to partner and carries
        // contentData.timestamp.
        val style = restoreOrCreateMessagingStyle(notificationId, chiffre, contentData.userPhotoUrl)
            .also {
                it.addMessage(
                    NotificationCompat.MessagingStyle.Message(contentData.message, contentData.timestamp, partner),
                )
            }

        // Null when contentData.replyAllowed is false, which leaves the notification without an
        // inline reply.
        val replyAction = conversationReplyActionFactory.createReplyAction(
            context = context,
            userId = userId,
            replyAllowed = contentData.replyAllowed,
        )

        // Null when no adaptive icon can be built from the push image, so the request then has no
        // bubble.
        val bubbleMetadata = createBubbleMetadata(context, notification, contentData)

        // The title is the partner's name and the text is the newest message, even when the style
        // holds earlier ones.
        return PushNotificationRequest(
            channel = MessageNotificationChannel,
            data = data,
            notificationId = notificationId,
            tag = chiffre,
            contentTitle = contentData.partnerName,
            contentText = contentData.message,
            pendingIntent = createConversationPendingIntent(data, notification.chiffre, context),
            isConversationInactive = isConversationInactive(notification.chiffre),
            imageUrl = notification.imageUrl,
            style = style,
            replyAction = replyAction,
            shortcutData = shortcut,
            bubbleMetadata = bubbleMetadata,
        )
    }

    /**
     * Opens Destinations.conversation inside graph destinationId through mainActivityClass. The
     * arguments go under "conversationArgs" and "pushTrackingData", and these keys and types must
     * match what the conversation destination reads. fromPushNotification is always true here.
     */
    private fun createConversationPendingIntent(
        data: PushNotificationTrackingData,
        chiffre: String,
        context: Context,
    ): PendingIntent {
        return navDeepLinkBuilderProvider
            .get(context)
            .setGraph(destinationId)
            .setDestination(Destinations.conversation)
            .setArguments(
                bundleOf(
                    "conversationArgs" to ConversationFragmentArgs(
                        userId = chiffre,
                        fromPushNotification = true,
                    ),
                    "pushTrackingData" to data,
                ),
            )
            .setComponentName(mainActivityClass)
            .createPendingIntent()
    }

    private suspend fun restoreOrCreateMessagingStyle(
        notificationId: NotificationId,
        chiffre: String,
        userPhotoUrl: String?,
    ): NotificationCompat.MessagingStyle {
        // Looks up a currently shown notification by the id's value and the chiffre tag.
        val activeNotification = notificationManager.findActiveNotification(notificationId.value, chiffre)
        // When a matching notification is found, its existing style is reused. Otherwise a fresh
        // style is started whose own user is the translated "you" person with the user's photo.
        return activeNotification?.toNotificationCompat() ?: run {
            val youTranslation = translator.getTranslation(TranslationKeys.you)
            val userPerson = personFactory.create(
                userId = "you",
                userName = youTranslation,
                userPhotoUrl = userPhotoUrl,
            )
            NotificationCompat.MessagingStyle(userPerson)
        }
    }

    private suspend fun createBubbleMetadata(
        context: Context,
        notification: PushNotification,
        contentData: ConversationNotificationContent.RichContent,
    ): NotificationCompat.BubbleMetadata? {
        // The early return means bubble metadata exists only when createAdaptive yields an icon.
        val iconCompat = notificationIconFactory.createAdaptive(notification.imageUrl) ?: return null

        // The bubble activity receives the partner's chiffre, name, unlocked flag and image URL as
        // extras under these keys.
        val intent = intentProvider.create(context, MessagingBubbleActivity::class.java).apply {
            putExtra("BUBBLE_USER_ID", notification.chiffre)
            putExtra("BUBBLE_USER_NAME", contentData.partnerName)
            putExtra("BUBBLE_USER_UNLOCKED", contentData.unlocked)
            putExtra("BUBBLE_USER_IMAGE_URL", notification.imageUrl)
        }

        // The request code comes from the chiffre's hash, so each partner has its own
        // PendingIntent. With FLAG_UPDATE_CURRENT, a second push from the same chiffre reuses that
        // PendingIntent and refreshes its extras.
        val bubbleIntent = pendingIntentProvider.create(
            context = context,
            requestCode = notification.chiffre.hashCode(),
            intent = intent,
            flags = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        return NotificationCompat.BubbleMetadata.Builder(bubbleIntent, iconCompat)
            .setDesiredHeight(BUBBLE_DESIRED_HEIGHT)
            .build()
    }

    companion object {
        /**
         * Desired expanded height of the bubble, in dp, as setDesiredHeight expects.
         */
        private const val BUBBLE_DESIRED_HEIGHT = 600
    }
}
