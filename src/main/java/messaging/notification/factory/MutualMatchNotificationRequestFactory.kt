/*
 * Builds the request for a mutual-match push. The text comes from the translation keyed by
 * push.textKey, with push.textArg as its placeholder. The request uses NEW_MUTUAL_MATCH with the
 * chiffre as tag and has no title. It is always flagged as an inactive conversation, without
 * consulting any use case. Tapping it opens the same conversation deep link that message
 * notifications use.
 */
package messaging.notification.factory

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import app.deeplink.NavDeepLinkBuilderProvider
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.notification.view.model.MessageNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import messaging.resources.Destinations

class MutualMatchNotificationRequestFactory(
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderProvider,
    private val mainActivityClass: Class<out Activity>,
    private val destinationId: Int,
    private val translator: Translator,
) {
    fun createMutualMatchRequest(
        push: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context,
    ): PushNotificationRequest {
        // When the key has no translation, the fallback is the key itself prefixed with "#". For
        // example, a key "match_text" shows as "#match_text", so a missing translation stays
        // visible.
        val formattedText = translator.getTranslationOrFallback(
            key = push.textKey,
            fallback = "#${push.textKey}",
            placeholders = arrayOf(push.textArg),
        )

        return PushNotificationRequest(
            channel = MessageNotificationChannel,
            data = trackingData,
            notificationId = NotificationId.NEW_MUTUAL_MATCH,
            tag = push.chiffre,
            contentTitle = null,
            contentText = formattedText,
            pendingIntent = createPendingIntent(trackingData, push.chiffre, context),
            isConversationInactive = true,
            imageUrl = push.imageUrl,
        )
    }

    /**
     * Builds the same conversation deep link as ConversationNotificationRequestFactory, with
     * identical bundle keys, so both must change together.
     */
    private fun createPendingIntent(
        data: PushNotificationTrackingData,
        chiffre: String,
        context: Context,
    ): PendingIntent = navDeepLinkBuilderProvider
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
