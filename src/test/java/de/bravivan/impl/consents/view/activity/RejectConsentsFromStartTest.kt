/*
 * Runs the app from the launcher for a logged-in member without stored consents and checks both
 * ways out of the consent screen. The splash activity must start ConsentsActivity. That activity
 * is then built from the captured intent and operated by its visible texts. Either path must
 * continue to MainActivity. Afterwards the consent SDK's recorded decisions are read back: all
 * declined after rejecting, and one service on after a selection per service.
 */
package de.bravivan.impl.consents.view.activity

import com.usercentrics.sdk.Usercentrics
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The consents' denial from the program's start: a member logged in on a device without consents is
 * routed from the launcher to the consent layer, which offers "Reject all" (the stand-in's
 * reject-all setting is on); rejecting keeps every service declined and goes on to the main screen
 * (the decline's tracking event is queued for the data warehouse's minute-long flush, not waited for).
 * Its selection: the banner's second layer keeps a decision per service.
 */
@RunWith(RobolectricTestRunner::class)
class RejectConsentsFromStartTest {

    companion object {
        /** The stand-in backend runs before the Application's network graph is built. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun memberRejectsAllConsentsAndGoesOnToTheMainScreen() {
        // Stores the credentials first, so the splash sees a logged-in member and routes on to
        // consents rather than to a login.
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash's outgoing intent is captured and then replayed into a built
        // ConsentsActivity, because Robolectric does not launch started activities by itself.
        val toConsents = StartTestSupport.awaitNextStartedActivity()
        assertEquals(ConsentsActivity::class.java.name, toConsents.component?.className)
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, toConsents).setup().get()
        // The layer's buttons appear asynchronously, so clicking before the text is present would
        // find nothing.
        StartTestSupport.await { "Reject all" in StartTestSupport.texts(consents) }

        StartTestSupport.click(consents, "Reject all")
        assertEquals(MainActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
        // The isNotEmpty check is needed because none is true on an empty list, and a missing
        // consent list would otherwise pass.
        assertTrue(Usercentrics.getConsents().isNotEmpty() && Usercentrics.getConsents().none { it.status })
    }

    /** Selecting: "More" opens the banner's second layer; the one service switched on is the one consented to. */
    @Test
    fun memberSelectsTheConsentsPerService() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // This is the same splash-to-consents route as the rejection test, with the intent passed
        // straight into the build.
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
        StartTestSupport.await { "More" in StartTestSupport.texts(consents) }

        StartTestSupport.click(consents, "More")
        // The service row is found by its template id; tapping it switches on only that service.
        StartTestSupport.click(consents, "analytics")
        StartTestSupport.click(consents, "Save")
        assertEquals(MainActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
        // Only the tapped analytics service turns true; the two that were not touched stay
        // declined.
        assertEquals(mapOf("marketing" to false, "personalization" to false, "analytics" to true), Usercentrics.getConsents().associate { it.templateId to it.status })
    }
}
