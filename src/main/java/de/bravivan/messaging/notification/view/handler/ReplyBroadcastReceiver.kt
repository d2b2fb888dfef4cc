/*
 * Handles the inline reply from a message notification. It reads the typed text, sends it as a
 * text message on Dispatchers.IO, and reposts the conversation's notification with either the sent
 * text or a translated error. goAsync keeps the broadcast alive until that coroutine ends. The
 * application has to supply a reply handler, which receives this receiver before anything else
 * happens.
 */
package de.bravivan.messaging.notification.view.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.GenericDwhEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.model.NotificationId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.display.NotificationPoster
import notification.reply.ReplyHandlerProvider
import resources.ButtonType

/**
 * Sends the text typed into the reply field of a message notification to the partner (the
 * "userId" extra) and adds it, or an error, to that conversation's notification.
 */
class ReplyBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sendTextMessageUseCase: SendTextMessageUseCase

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var notificationSettings: NotificationPoster

    @Inject
    lateinit var trackEventUseCase: TrackEventUseCase

    override fun onReceive(context: Context, intent: Intent) {
        val replyHandlerProvider = context.applicationContext
        // If the application does not implement ReplyHandlerProvider, check throws an
        // IllegalStateException that names both classes.
        check(replyHandlerProvider is ReplyHandlerProvider) {
            "${replyHandlerProvider.javaClass.simpleName} does not implement ${ReplyHandlerProvider::class.java.simpleName}"
        }
        // This runs before any lateinit dependency below is read.
        replyHandlerProvider.getReplyHandler().handle(this)

        val userId = intent.getStringExtra("userId") ?: return
        // The key is the one ConversationReplyActionFactory gives the reply field.
        val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("key_text_reply")?.toString()
        // An empty or whitespace-only reply is dropped, and no notification is posted.
        if (reply.isNullOrBlank()) return

        // The broadcast stays pending while the send runs. finish in the finally block ends it
        // even when sending or posting throws.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = sendTextMessageUseCase.sendTextMessage(userId, reply)
                val shownText = if (result is SendMessageResult.Success) {
                    // Only a successful send is tracked.
                    trackEventUseCase(GenericDwhEvent("notification", "new_message", "reply", "notification_reply"))
                    reply
                } else {
                    // On any non-success result, the partner's notification shows the generic
                    // error text instead of the reply.
                    translator.getTranslation(ButtonType.genericErrorMessage)
                }
                // Conversation notifications are tagged with the partner's chiffre.
                notificationSettings.postNotification(context, NotificationId.NEW_MESSAGE.value, userId, shownText)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
