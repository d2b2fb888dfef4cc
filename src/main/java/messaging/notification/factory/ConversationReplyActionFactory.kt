/*
 * Builds the inline-reply action for conversation notifications. The action holds a RemoteInput
 * and a broadcast PendingIntent to ReplyBroadcastReceiver, and it carries the partner's user id.
 * It returns null when replies are not allowed, so the caller leaves the action out.
 */
package messaging.notification.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver
import messaging.resources.TranslationKeys

class ConversationReplyActionFactory(
    private val translator: Translator,
) {
    private fun createReplyIntent(
        context: Context,
        userId: String,
    ): Intent {
        return Intent(context, ReplyBroadcastReceiver::class.java).apply {
            putExtra("userId", userId)
        }
    }

    fun createReplyAction(
        context: Context,
        userId: UserId,
        replyAllowed: Boolean,
    ): NotificationCompat.Action? {
        if (!replyAllowed) return null

        val replyLabel = translator.getTranslation(TranslationKeys.reply)
        // The typed reply is delivered under "key_text_reply" in the RemoteInput results, so the
        // receiver must read the same key.
        val remoteInput = RemoteInput.Builder("key_text_reply")
            .setLabel(replyLabel)
            .build()

        // There is one request code per user id. FLAG_UPDATE_CURRENT refreshes that user's extras,
        // and FLAG_MUTABLE lets the system add the typed text to the intent.
        val replyPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            userId.hashCode(),
            createReplyIntent(context, userId.value),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // System-generated smart replies are switched off, and the action is marked with the reply
        // semantic action.
        return NotificationCompat.Action.Builder(
            de.bravivan.resources.common.R.drawable.ic_reply,
            replyLabel,
            replyPendingIntent,
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(false)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .build()
    }
}
