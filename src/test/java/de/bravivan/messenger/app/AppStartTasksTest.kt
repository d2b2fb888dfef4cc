package de.bravivan.messenger.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import android.provider.Settings
import de.bravivan.messenger.splash.SplashActivity
import melvarel.sdk.Melvarel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 137-143: the Application's start runs the start tasks; their deferred part stores the app's
 * install timestamp (read by the rating conditions) and sends the first-open event to the data
 * warehouse.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTasksTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun applicationStartStoresTheInstallTimestampAndTracksTheFirstOpen() {
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        val ratingParams = app.getSharedPreferences("app_rating", Context.MODE_PRIVATE)
        val requests = StartTestSupport.backend.receivedRequests

        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (ratingParams.getString("app_rating_params", null) == null || "POST /bd/collection" !in requests)
        ) Thread.sleep(20)

        assertTrue(ratingParams.getString("app_rating_params", null).orEmpty().contains("appInstallTimestamp"))
        assertTrue("POST /bd/collection" in requests)
    }

    /**
     * Job 139: the start sets up the marketing push SDK, whose notification taps open the
     * launcher, and gives it this device's id.
     */
    @Test
    fun applicationStartRegistersMarketingPushWithTheDeviceId() {
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()

        assertEquals(SplashActivity::class.java, Melvarel.configuration?.launchActivity)
        assertEquals(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(), Melvarel.deviceId)
    }
}
