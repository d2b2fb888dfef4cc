package de.bravivan.messenger.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import android.provider.Settings
import de.bravivan.messenger.splash.SplashActivity
import android.os.Looper
import com.melvarel.sdk.SMManager
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MarketingEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * The Application's start runs the start tasks; their deferred part stores
 * the app's install timestamp (read by the rating conditions) and sends the first-open event to the data
 * warehouse. (The token observers: SplashActivityTest; the fraud-detection SDK: FraudDetectionFromStartTest; the consent SDK: SplashActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTasksTest {

    companion object {
        /** The app's debug log, as a planted tree reads it. */
        private val debugLog = java.util.concurrent.CopyOnWriteArrayList<String>()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    debugLog += message
                }
            })
        }
    }

    /** The start initializes the crash logger first; this debug build's logger writes to the debug log. */
    @Test
    fun applicationStartInitializesTheCrashLogger() {
        ApplicationProvider.getApplicationContext<MessengerApp>()
        assertTrue(debugLog.toString(), debugLog.any { it.startsWith("Crash logging of build variant") })
    }

    @Test
    fun applicationStartStoresTheInstallTimestampAndTracksTheFirstOpen() {
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        val ratingParams = app.getSharedPreferences("app_rating", Context.MODE_PRIVATE)
        val requests = StartTestSupport.backend.receivedRequests

        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end &&
            (ratingParams.getString("app_rating_params", null) == null || "POST /bd/collection" !in requests)
        ) Thread.sleep(20)

        assertTrue(ratingParams.getString("app_rating_params", null).orEmpty().contains("appInstallTimestamp"))
        assertTrue("POST /bd/collection" in requests)
    }

    /**
     * The start sets up the marketing push SDK, whose notification taps open the
     * launcher, and gives it this device's id.
     */
    @Test
    fun applicationStartRegistersMarketingPushWithTheDeviceId() {
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val devices = MarketingEndpoints.devices(StartTestSupport.backend.store)

        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end && devices.values.none { it["SMExternalId"] == androidId }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(SplashActivity::class.java, SMManager.NOTIFICATION_ACTIVITY)
        // Other app starts in this test JVM register their own SDK device with the same id too.
        assertTrue(devices.values.any { it["SMExternalId"] == androidId })
    }
}
