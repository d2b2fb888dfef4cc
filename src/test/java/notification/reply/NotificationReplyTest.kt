package notification.reply

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver
import de.bravivan.messenger.splash.StartTestSupport
import notifications.findActiveNotification
import notifications.toNotificationCompat
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 75: text typed into a message notification's reply field goes, as the reply action's
 * broadcast, to the manifest's reply receiver, which the Application fills from its graph; it
 * reaches the partner and is added to that conversation's notification.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReplyTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun inlineReplyIsSentAndShownInTheNotification() {
        val app = RuntimeEnvironment.getApplication()
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val notificationManager = NotificationManagerCompat.from(app)
        val me = Person.Builder().setName("Me").build()
        notificationManager.notify("M000002", 1, NotificationCompat.Builder(app, "messages")
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setStyle(NotificationCompat.MessagingStyle(me).addMessage("Hi, how are you?", 1L, Person.Builder().setName("Ben").build()))
            .build())
        // what the reply action's pending intent (ConversationReplyActionFactory) delivers
        val intent = Intent(app, ReplyBroadcastReceiver::class.java).putExtra("userId", "M000002")
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("key_text_reply").build()), intent, Bundle().apply { putCharSequence("key_text_reply", "Fine, thanks for asking") }
        )

        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val messages = { notificationManager.findActiveNotification(1, "M000002")!!.toNotificationCompat()!!.messages }
        val deadline = System.currentTimeMillis() + 60_000
        while (messages().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertEquals("Fine, thanks for asking", MessagingEndpoints.conversation(StartTestSupport.backend.store, "M000001", "M000002").single().text)
        assertEquals("Fine, thanks for asking", messages().last().text.toString())
    }
}
