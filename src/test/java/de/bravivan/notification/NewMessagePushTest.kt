/*
 * Robolectric tests that hand a RECEIVED push for partner M000002 to the messaging service found
 * in the manifest and check the notification it posts, or that none is posted. The delivery goes
 * through deliverPush and receivePush, and deliver fixes the data map to that partner, so a test
 * varies only the messageId. Each test first stores a login and starts to the main screen, or
 * opens a conversation link, through StartTestSupport. The premium test sets a member attribute on
 * the backend store, which all tests share, and removes it in finally so later tests see a member
 * without premium.
 */
package de.bravivan.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MessagingEndpoints

/**
 * A new message: after the start, the push of a received message delivered to
 * the FCM service of the manifest is posted as a conversation notification. Anna is no premium
 * member and has not unlocked Ben, so the notification carries the push's translated text only
 * (ConversationNotificationContentFactory's default content), and a tap opens Ben's conversation; a premium
 * member gets the message itself.
 */
@RunWith(RobolectricTestRunner::class)
class NewMessagePushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The property is read only for its getter's side effect, so whatever it sets up is in
            // place before the first test of the class; the value is discarded.
            StartTestSupport.backend
        }
    }

    @Test
    fun messagePushOfALockedPartnerShowsThePushText() {
        // The login has to be stored before the start, and the push comes only once the main
        // screen is reached.
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()

        // The messageId push-1 names no message added to the store, so the expected text is the
        // one built from textKey and textArg.
        val notification = deliver("push-1")
        assertEquals("Ben wrote to you", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The shadow's savedIntents are the intents the content PendingIntent wraps; with several,
        // the last one is started on top, and here it has to target the main activity.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // This extra, which Navigation's deep-link intents carry, lists the destination ids of the
        // back stack to build; the last id has to be the conversation fragment, and the failure
        // message prints the whole array.
        val destinations = opened.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        assertTrue(destinations.contentToString(), destinations.last() == R.id.conversationFragment)
    }

    /**
     * A premium member sees the partner's message itself (loaded by its id) with the inline reply, and
     * the notification's bubble shows that conversation; a reply typed into it is sent.
     */
    @Test
    fun messagePushForAPremiumMemberShowsTheMessageWithTheReply() {
        val store = StartTestSupport.backend.store
        val anna = store.member("M000001")!!
        // The store outlives this test, so the premium flag set here is removed again in finally
        // even when an assertion fails.
        anna.attributes["premium"] = JsonPrimitive(true)
        try {
            // The message from M000002 to M000001 is added to the store first, so its id can go
            // into the push and the notification can load the text by that id.
            val message = MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Coffee on Sunday?")
            StartTestSupport.storeLogin("anna@example.com", "anna-secret")
            StartTestSupport.startToMainScreen()

            val notification = deliver(message.id.toString())
            // extractMessagingStyleFromNotification returns null when the notification has no
            // MessagingStyle, and the !! turns that into a failure.
            val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
            assertEquals("Coffee on Sunday?", style.messages.last().text.toString())
            // Exactly one action is allowed, which is the inline reply that is read below at index
            // 0.
            assertEquals(1, notification.actions.size)
            // Its bubble (the push has no image: the icon is the placeholder) opens Ben's conversation.
            val bubble = shadowOf(notification.bubbleMetadata!!.intent).savedIntent
            // The activity class is taken from the bubble's saved intent and built with that
            // intent, so the test follows whichever activity the bubble targets.
            val screen = Robolectric.buildActivity(Class.forName(bubble.component!!.className).asSubclass(Activity::class.java), bubble).setup().get()
            StartTestSupport.await { "Coffee on Sunday?" in StartTestSupport.texts(screen) }

            // Text typed into the reply field goes, as the reply action's broadcast, to the
            // manifest's reply receiver; it reaches Ben and is added to his notification.
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Action 0 is the reply, whose remote inputs take the typed text.
            val reply = NotificationCompat.getAction(notification, 0)!!
            val typed = Intent()
            // Every remote input's result key gets the same text; addResultsToIntent stores the
            // bundle in the intent, where RemoteInput.getResultsFromIntent reads it.
            RemoteInput.addResultsToIntent(reply.remoteInputs!!, typed, Bundle().apply {
                reply.remoteInputs!!.forEach { putCharSequence(it.resultKey, "Yes, at ten") }
            })
            // Sending the PendingIntent with the filled intent merges the typed results into the
            // broadcast, as a reply from the shade would.
            reply.actionIntent!!.send(context, 0, typed)
            // The reply counts as sent once the store's conversation between M000001 and M000002
            // holds its text.
            StartTestSupport.await { MessagingEndpoints.conversation(store, "M000001", "M000002").any { it.text == "Yes, at ten" } }
            // This is a lambda, so each pass of the await reads the active notifications again;
            // single throws if no notification, or more than one, is tagged M000002.
            val updated = {
                context.getSystemService(NotificationManager::class.java)!!.activeNotifications.single { it.tag == "M000002" }.notification
            }
            StartTestSupport.await {
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(updated())!!.messages.last().text.toString() == "Yes, at ten"
            }
        } finally {
            anna.attributes.remove("premium")
        }
    }

    /**
     * While Ben's conversation is open (here from the app's conversation link) his message shows in it and
     * his push posts no notification; David's push does.
     */
    @Test
    fun messagePushOfThePartnerWhoseConversationIsOpenPostsNoNotification() {
        // The link is opened as the logged-in member; only the nav host of the returned pair is
        // used.
        val (_, navHost) = StartTestSupport.openLinkAsAnna("conversation?chiffre=M000002")
        // Both pushes are sent only after ConversationFragment is the nav host's resumed primary
        // fragment.
        StartTestSupport.await { (navHost.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.isResumed == true }

        // receivePush is used here, not deliverPush, because this push is expected to post
        // nothing, and waiting for a notification would run out the minute and then throw.
        receivePush(mapOf("messengerAppNotificationType" to "RECEIVED", "chiffre" to "M000002", "messageId" to "push-1",
            "textKey" to "tk_push_new_message", "textArg" to "Ben"))
        // deliverPush returns once any notification is posted, which has to be the one for
        // M000004.
        deliverPush(mapOf("messengerAppNotificationType" to "RECEIVED", "chiffre" to "M000004",
            "messageId" to "push-2", "textKey" to "tk_push_new_message", "textArg" to "David"))
        // Each partner's notification is tagged with the partner's chiffre.
        val posted = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)!!.activeNotifications
        // An M000002 notification would add its tag to the list and fail the check.
        assertEquals(listOf("M000004"), posted.map { it.tag })
    }

    /** Delivers Ben's message push to the FCM service of the manifest and awaits the posted notification. */
    private fun deliver(messageId: String): Notification = deliverPush(
        mapOf("messengerAppNotificationType" to "RECEIVED", "chiffre" to "M000002", "messageId" to messageId,
            "textKey" to "tk_push_new_message", "textArg" to "Ben")
    )
}
