package de.bravivan.notification

import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import stubs.backend.endpoints.TrackingEndpoints

/**
 * A mutual match: after the start (which loads the translations), the push of a
 * mutual match delivered to the FCM service of the manifest is posted as a system notification with
 * the push's translated text; a tap opens the main screen on the conversation with the partner, which
 * shows the mutual-match item, and the open is reported to the data warehouse.
 */
@RunWith(RobolectricTestRunner::class)
class MutualMatchPushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.attributes.remove("mutualMatches")
    }

    @Test
    fun mutualMatchPushOpensTheConversation() {
        // the match the push tells of
        anna.attributes["mutualMatches"] = JsonArray(listOf(JsonPrimitive("M000002")))
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()

        val notification = deliverPush(
            mapOf("messengerAppNotificationType" to "NEW_MUTUAL_MATCH", "chiffre" to "M000002",
                "textKey" to "tk_push_new_mutual_match", "textArg" to "Ben")
        )
        assertEquals("You and Ben like each other!", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        val destinations = opened.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        assertTrue(destinations.contentToString(), destinations.last() == R.id.conversationFragment)

        // The tap opens the main screen on the conversation with the partner.
        StartTestSupport.pauseFrames()
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val shown = System.currentTimeMillis() + 120_000
        while (navHost.navController.currentDestination?.id != R.id.conversationFragment && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(R.id.conversationFragment, navHost.navController.currentDestination?.id)
        // The conversation opens with the mutual-match item.
        StartTestSupport.await { "It's a match!" in StartTestSupport.texts(activity) }
        val events = TrackingEndpoints.events(StartTestSupport.backend.store)
        // a queued event goes out on the tracker's next one-minute tick (real time), so up to two minutes
        StartTestSupport.await(120_000) { synchronized(events) { events.any { it["subcategory"] == "match" && "opened" in it.values } } }
    }
}
