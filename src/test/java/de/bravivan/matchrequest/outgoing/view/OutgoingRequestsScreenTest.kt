/*
 * Robolectric test of the sent-requests list reached from the requests tab. It seeds two sent
 * requests with timestamps into the shared backend store, logs in, and selects the requests tab.
 * It then clicks "My requests" and waits for both entries before comparing their order. The order
 * expected is the larger timestamp first.
 */
package de.bravivan.matchrequest.outgoing.view

import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import requests.R as RequestsR
import stubs.backend.endpoints.ListsEndpoints

/**
 * On the main screen's requests tab, "My requests" opens the sent requests, loaded from
 * the server, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingRequestsScreenTest {

    /**
     * Reading StartTestSupport.backend before any test makes sure the backend is running before
     * the activity starts.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun requestsTabOpensTheSentRequestsNewestFirst() {
        // M000002 is stored with 1_000L and M000003 with 2_000L. linkedMapOf keeps this insertion
        // order, so the expected result (M000003's entry first) can only come from sorting by the
        // value, not from the map's order.
        ListsEndpoints.sentRequests(StartTestSupport.backend.store)["M000001"] = linkedMapOf("M000002" to 1_000L, "M000003" to 2_000L)
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = RequestsR.id.requestsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The entry text appears only once the tab's fragment is shown, so it serves as the signal
        // that the click can be made.
        StartTestSupport.await { "My requests" in StartTestSupport.texts(activity) }

        StartTestSupport.click(activity, "My requests")
        // The destination is asserted right after the click, with no wait in between.
        assertEquals(R.id.outgoingMatchRequestFragment, navHost.navController.currentDestination?.id)
        // The list's debounce waits on the looper's clock, which only await advances.
        val names = { StartTestSupport.texts(activity).filter { it.startsWith("Ben") || it.startsWith("Clara") } }
        StartTestSupport.await { names().size >= 2 }
        // Each entry's text starts with the name followed by a comma, so substringBefore keeps
        // just the name. The larger timestamp, 2_000L, must come first.
        assertEquals(listOf("Clara", "Ben"), names().map { it.substringBefore(",") })
    }
}
