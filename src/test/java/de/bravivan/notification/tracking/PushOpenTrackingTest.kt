package de.bravivan.notification.tracking

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ShellEndpoints

/**
 * Job 126: the app opened from a campaign's push (the notification's intent carries its tracking
 * data) reports the open to the backend's push tracking.
 */
@RunWith(RobolectricTestRunner::class)
class PushOpenTrackingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun openingTheAppFromAPushTracksTheOpen() {
        StartTestSupport.clearLogin()
        val data = PushNotificationTrackingData("REGISTRATION_REMINDER", "c1", "reminder", "campaign-7")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .putExtra("pushTrackingData", data)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()

        val reports = ShellEndpoints.pushTracking(StartTestSupport.backend.store)
        val end = System.currentTimeMillis() + 60_000
        while (reports.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(
            listOf(mapOf("campaignId" to "campaign-7", "messengerAppNotificationType" to "REGISTRATION_REMINDER", "pushNotificationActionType" to "OPENED")),
            reports.toList()
        )
    }
}
