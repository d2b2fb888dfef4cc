/*
 * Finds the service the manifest registers for the messaging event, builds it under Robolectric
 * and hands it a registration reminder data push directly. The main looper then runs until a
 * notification is posted and the backend's push-tracking list holds two reports, or two minutes
 * pass. The assertions check the posted text and channel, the activity its tap opens, and the
 * order of the campaign's reports.
 */
package de.bravivan.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ShellEndpoints

/**
 * The FCM service declared in the manifest, filled by the Application's graph, tracks a
 * campaign's registration reminder push as received, posts it in the reminders' channel as a system
 * notification with the push's text that opens the login host, and tracks it as displayed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun dataPushIsPostedAsSystemNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Limited to this app's package. single() fails the test if no service or more than one
        // answers the action, so the manifest must declare exactly one.
        val declared = context.packageManager.queryIntentServices(
            android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
        ).single().serviceInfo.name
        // asSubclass throws if the declared class does not extend NotificationListenerService.
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(NotificationListenerService::class.java)).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("messengerAppNotificationType" to "REGISTRATION_REMINDER", "chiffre" to "c1", "textKey" to "reminder",
                    "locText" to "Finish your profile", "campaignId" to "campaign-3")
            ).build()
        )

        val shadow = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val reports = ShellEndpoints.pushTracking(StartTestSupport.backend.store)
        val deadline = System.currentTimeMillis() + 120_000
        // Posting and tracking can finish at different times, so the loop waits for both. On
        // timeout it just ends, and the checks below fail.
        while ((shadow.allNotifications.isEmpty() || reports.size < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also fails if the push posted more than one notification.
        val notification = shadow.allNotifications.single()
        assertEquals("Finish your profile", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("104", notification.channelId)
        assertEquals(LoginAndRegistrationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // Only this campaign's reports count, and order matters: RECEIVED must come before
        // DISPLAYED.
        assertEquals(listOf("RECEIVED", "DISPLAYED"), reports.filter { it["campaignId"] == "campaign-3" }.map { it["pushNotificationActionType"] })
    }
}
