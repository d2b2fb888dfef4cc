package de.bravivan.rtm.notifications.tracking

import androidx.startup.InitializationProvider
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.TrackingEndpoints

/**
 * From the program's start: the app coming to the foreground (its launcher started) reports
 * the system notification setting, which the data warehouse receives with the next flush of its
 * queue. The application's lifecycle observer hears the process start through ProcessLifecycleOwner.
 */
@RunWith(RobolectricTestRunner::class)
class SystemNotificationSettingFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun theLauncherComingToTheForegroundReportsTheSystemNotificationSetting() {
        // A device creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.bravivan.messenger.androidx-startup")
        val events = TrackingEndpoints.events(StartTestSupport.backend.store)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // The queue is flushed once a minute of real time, counted from the tracker's creation; on a
        // slow machine the event may be queued only after the first flush.
        StartTestSupport.await(timeoutMillis = 180_000) { synchronized(events) { events.any { it["subcategory"] == "opt_in_settings_global" } } }

        val reported = synchronized(events) { events.first { it["subcategory"] == "opt_in_settings_global" } }
        assertEquals("opt_in", reported["target_id"])
    }
}
