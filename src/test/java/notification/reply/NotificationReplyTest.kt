package notification.reply

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.domain.MessagingTestGraph
import de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver
import notification.display.NotificationPoster
import notifications.findActiveNotification
import notifications.toNotificationCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 75: text typed into a message notification's reply field reaches the partner and is added to
 * that conversation's notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationReplyTest.ReplyApp::class, sdk = [33])
class NotificationReplyTest {

    /** The host application hands out the reply handler, as the app's Application does. */
    class ReplyApp : Application(), ReplyHandlerProvider {
        lateinit var handler: ReplyReceiverHandler
        override fun getReplyHandler() = handler
    }

    private val graph = MessagingTestGraph("M000001")

    @After
    fun tearDown() = graph.stop()

    @Test
    fun inlineReplyIsSentAndShownInTheNotification() {
        val app = ApplicationProvider.getApplicationContext<ReplyApp>()
        val notificationManager = NotificationManagerCompat.from(app)
        val tracked = mutableListOf<TrackingEvent>()
        app.handler = ReplyReceiverHandlerImpl(
            SendTextMessageUseCaseImpl(graph.sendMessageRepository, emptySet(), graph.storeJalmeZa),
            object : Translator {
                override fun getTranslation(resourceId: Int, vararg args: Any) = "error"
                override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = "error"
                override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
                override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
            },
            NotificationPoster(notificationManager),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
        )
        val me = Person.Builder().setName("Me").build()
        notificationManager.notify("M000002", 1, NotificationCompat.Builder(app, "messages")
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setStyle(NotificationCompat.MessagingStyle(me).addMessage("Hi, how are you?", 1L, Person.Builder().setName("Ben").build()))
            .build())
        app.registerReceiver(ReplyBroadcastReceiver(), IntentFilter("reply"))
        val intent = Intent("reply").putExtra("userId", "M000002")
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("key_text_reply").build()), intent, Bundle().apply { putCharSequence("key_text_reply", "Fine, thanks for asking") }
        )

        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val messages = { notificationManager.findActiveNotification(1, "M000002")!!.toNotificationCompat()!!.messages }
        val deadline = System.currentTimeMillis() + 5000
        while (messages().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertEquals("Fine, thanks for asking", MessagingEndpoints.conversation(graph.store, "M000001", "M000002").single().text)
        assertEquals(1, tracked.size)
        assertEquals("Fine, thanks for asking", messages().last().text.toString())
    }
}
