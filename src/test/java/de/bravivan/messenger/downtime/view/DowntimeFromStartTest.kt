package de.bravivan.messenger.downtime.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bravivan.core.models.Result
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * From the program's start: the service is in planned maintenance, so the launcher's first
 * call is answered 503 with the downtime reason; the app's network layer opens the downtime screen.
 * A retry while it is still down keeps the screen; once the service is back, "Try again" resolves
 * the stored login and routes on (to the consent layer, which the member has not answered on this
 * device).
 */
@RunWith(RobolectricTestRunner::class)
class DowntimeFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun maintenanceOpensTheDowntimeScreenAndRetryRoutesOnWhenTheServiceIsBack() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.backend.store.downtimeReason = "planned"
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val toDowntime = StartTestSupport.awaitNextStartedActivity()
            assertEquals(DowntimeAlertActivity::class.java.name, toDowntime.component?.className)

            val downtime = Robolectric.buildActivity(DowntimeAlertActivity::class.java, toDowntime).setup().get()
            assertTrue(StartTestSupport.texts(downtime).containsAll(listOf("Scheduled maintenance", "Try again")))

            // A retry while the service is still down keeps the screen: the answer goes to it.
            StartTestSupport.click(downtime, "Try again")
            runFor(Duration.ofSeconds(5))
            assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)

            StartTestSupport.backend.store.downtimeReason = null
            StartTestSupport.click(downtime, "Try again")
            assertEquals(ConsentsActivity::class.java.name, awaitStarted().component?.className)
        } finally {
            StartTestSupport.backend.store.downtimeReason = null
        }
    }

    @Test
    fun unavailableAnswerOfNoKnownDowntimeReachesTheCaller() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.backend.store.downtimeReason = "overloaded"
        try {
            val users = ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.myUserRepository()
            val result = runBlocking { withTimeoutOrNull(30_000) { users.refreshOrInitialize() } }
            assertTrue(result is Result.Error)
        } finally {
            StartTestSupport.backend.store.downtimeReason = null
        }
    }

    /** Runs the main looper over [time] of the app's clock, a frame at a time. */
    private fun runFor(time: Duration) {
        repeat((time.toMillis() / 16).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper a task at a time (the retry button animates while loading). */
    private fun awaitStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            application.nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "No screen was started" }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }
}
