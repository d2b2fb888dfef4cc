package de.bravivan.payment.inapppurchase.purchase.domain

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.endpoints.PaymentEndpoints
import java.time.Duration

/**
 * From the start: a logged-in member's main screen asks the store (Play Billing, as served) for pending
 * purchases. Under Robolectric there is no store: the purchases can't be loaded, the billing error
 * is tracked, and nothing is posted to the server as bought.
 */
@RunWith(RobolectricTestRunner::class)
class PendingPurchasesAtStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun withoutAStoreTheLoadErrorIsTrackedAndNothingIsBought() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val events = Room.databaseBuilder(app, DwhTrackingEventsDatabase::class.java, "dwh_tracking_events.db").build().getTrackingEventDao()
        var tracked = ""
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end && "in_app_purchase_error" !in tracked) {
            // The store connection waits 100 ms between its attempts on the main thread.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            // One task at a time: the main screen's loading indicators ask for frames without end.
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            tracked = runBlocking { events.getAll() }.joinToString { it.combinedParameters.toString() }
            Thread.sleep(20)
        }
        assertTrue(tracked, "in_app_purchase_error" in tracked)
        assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())
    }
}
