package de.bravivan.payment.status

import android.os.Looper
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 114 (and the user bootstrap): a logged-in member's main screen loads the subscription status
 * from the server through the Application's graph, so my membership reads a loaded status.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusAtStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun mainScreenLoadsTheSubscriptionStatus() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val requests = StartTestSupport.backend.receivedRequests
        requests.clear()

        Robolectric.buildActivity(MainActivity::class.java).setup()

        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && "GET /user/subscriptions" !in requests) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(requests.toString(), "GET /user/subscriptions" in requests)
    }
}
