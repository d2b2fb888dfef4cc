/*
 * Logs in and opens the main screen, then hands a push message to the messaging service that the
 * manifest declares and waits for the requests tab's badge to show one new request. The service
 * class is looked up through the package manager instead of being named, so the test exercises
 * whichever service the manifest registers. The wait loop advances Robolectric's main looper by
 * hand between checks and gives up after two minutes.
 */
package de.bravivan.app.main.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.notification.NotificationListenerService
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import requests.R as RequestsR

/**
 * While the main screen reached from the start is open, a push telling of a new member on the incoming request
 * list, delivered to the FCM service of the manifest, reaches the app's notification dispatcher and
 * raises the requests tab's badge.
 */
@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun newRequestPushRaisesTheRequestsBadge() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!

        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails the test unless exactly one service in this package answers the FCM
        // messaging action.
        val declared = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
        ).single().serviceInfo.name
        // asSubclass fails at once if the declared service is not a NotificationListenerService;
        // create() runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(NotificationListenerService::class.java)).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("messengerAppNotificationType" to "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST", "chiffre" to "M000002")
            ).build()
        )

        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val badge = bottomNav.getBadge(RequestsR.id.requestsOverviewFragment)
            // Passes only when the badge exists, is visible and counts exactly one; a badge
            // showing 2 keeps the loop waiting until the deadline.
            if (badge != null && badge.isVisible && badge.number == 1) return
            Thread.sleep(20)
        }
        // The failure message carries the badge's number, or null when the tab has no badge.
        throw AssertionError("The requests badge shows no new request: ${bottomNav.getBadge(RequestsR.id.requestsOverviewFragment)?.number}")
    }
}
