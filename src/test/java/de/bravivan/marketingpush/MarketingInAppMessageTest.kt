/*
 * Checks the marketing SDK's two paths through the app: an in-app message served by the test
 * backend, and a push handed to the app's messaging service. The class setup adds one in-app
 * message with a single button to the backend's message list. The first test starts the app to the
 * main screen, runs the main looper task by task until the SDK's dialog shows that message, then
 * clicks its button and waits for the click event at the backend. The second test creates the
 * declared messaging service and feeds it a data-only push. It then checks the notification the
 * system notification manager received. dialogNodes, dialogTexts and click read and drive only the
 * latest dialog that is still showing.
 */
package de.bravivan.marketingpush

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.notification.NotificationListenerService
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.MarketingEndpoints

/**
 * The marketing SDK, set up at the program's start, gets the device its id at its server,
 * fetches the device's in-app messages and shows the one the server serves in its dialog on the
 * main screen; a button press reports the click and closes the dialog. A marketing push that reaches
 * the app's FCM service is posted by the SDK as a system notification that opens the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingInAppMessageTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // One message with one button of action simple; the test expects exactly its title,
            // body and button label in the dialog.
            MarketingEndpoints.inAppMessages(StartTestSupport.backend.store) += buildJsonObject {
                put("id", JsonPrimitive("spring-campaign"))
                put("title", JsonPrimitive("Spring offer"))
                put("body", JsonPrimitive("Premium for half the price"))
                put("buttons", JsonArray(listOf(buildJsonObject {
                    put("id", JsonPrimitive("later"))
                    put("label", JsonPrimitive("Later"))
                    put("action", JsonPrimitive("simple"))
                })))
            }
        }
    }

    @Test
    fun theServedInAppMessageShowsOnTheMainScreen() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val toMain = StartTestSupport.startToMainScreen()
        // Confirms that the start sequence leads to the main screen before that activity is built
        // from the same intent.
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()

        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end && "Spring offer" !in dialogTexts()) {
            // One task at a time: the main screen's loading indicators ask for frames without end.
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        // The order is that of the dialog's semantics tree: title, body, then the button label.
        assertEquals(listOf("Spring offer", "Premium for half the price", "Later"), dialogTexts())

        click("Later")
        val events = MarketingEndpoints.events(StartTestSupport.backend.store)
        val clickEnd = System.currentTimeMillis() + 120_000
        // Polls like the loop above, until the backend has recorded a ButtonClicked event.
        while (System.currentTimeMillis() < clickEnd && events.none { it["action"] == JsonPrimitive("ButtonClicked") }) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        // The event list is the failure message, and the matching event must mention the message
        // id.
        assertTrue(events.toString(), events.any { it["action"] == JsonPrimitive("ButtonClicked") && it.toString().contains("spring-campaign") })
        // Once the dialog is closed, dialogNodes finds no showing dialog and returns nothing.
        assertEquals(emptyList<String>(), dialogTexts())
    }

    @Test
    fun aMarketingPushIsPostedAsSystemNotification() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Posting notifications needs this runtime permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Finds the service the manifest declares for the messaging event in this package.
        // single() fails when there is none or more than one, and asSubclass fails unless it
        // extends NotificationListenerService.
        val declared = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
        ).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(NotificationListenerService::class.java)).create().get()

        // The push carries only data entries, each a JSON string; the title and body inside them
        // are what the notification must show.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("sm" to """{"id":"spring-push"}""", "aps" to """{"title":"Spring offer","body":"Premium for half the price"}""")
            ).build()
        )

        val shadow = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 120_000
        // Idles the main looper until a notification is posted or 120 s pass; single() then
        // requires exactly one.
        while (shadow.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val notification = shadow.allNotifications.single()
        assertEquals("Spring offer", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Premium for half the price", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The notification's content intent must start SplashActivity, the launcher.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    private fun dialogNodes(): List<SemanticsNode> {
        // An older or dismissed dialog counts as no dialog.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return StartTestSupport.nodes(dialog.window!!.decorView)
    }

    private fun dialogTexts(): List<String> = StartTestSupport.texts(dialogNodes())

    private fun click(text: String) {
        // The node carrying the text is often not clickable itself, so the walk goes up through
        // its parents to the first one with a click action.
        val node = dialogNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs a bounded number of tasks instead of idling, for the same reason as in the polling
        // loops above.
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }
}
