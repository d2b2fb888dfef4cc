/*
 * Switches the featured profiles on for member M000001 in the shared backend store before each
 * test and undoes every change after it, so other test classes see the store unchanged. Both tests
 * start with openIntro. It logs in, checks that the login started SyvaLioEntryActivity, builds
 * that activity from the intent and clicks through the consents to the intro. One test then walks
 * into the profiles and checks the progress the server keeps. The other skips at the intro and
 * expects the main screen and a progress of -1.
 */
package de.bravivan.syvalio.view

import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.DiscoveryEndpoints

/**
 * From the program's start: with the featured profiles after sign-up switched on in
 * Anna's user configuration at the stand-in and not yet seen by Anna, her e-mail login opens the featured profiles' entry
 * (SyvaLioEntryActivity); it asks for the consents first, then the flow shows its intro.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedProfilesFromStartTest {

    companion object {
        /** The stand-in backend runs before the Application's network graph is built. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * A getter rather than a stored value, so the store is read only while a test runs, after
     * startBackend.
     */
    private val store get() = StartTestSupport.backend.store

    @Before
    fun featuredProfilesOn() {
        // Google login is switched off for these tests and back on in featuredProfilesOff; the
        // value is a JSON string, not a JSON boolean.
        store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        store.member("M000001")!!.configuration["enableFeaturedProfilesAfterRegistration"] = "true"
        // obneRelSeen set to false marks the featured profiles as not yet seen.
        store.member("M000001")!!.attributes["obneRelSeen"] = JsonPrimitive(false)
        // Dropping the progress entry makes the series start from the beginning, even if an
        // earlier test left a value.
        DiscoveryEndpoints.featuredProgress(store).remove("M000001")
    }

    @After
    fun featuredProfilesOff() {
        // @After runs even when a test fails, so each change from featuredProfilesOn is undone
        // here; the member's keys are removed rather than reset.
        store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("true")
        store.member("M000001")!!.configuration.remove("enableFeaturedProfilesAfterRegistration")
        store.member("M000001")!!.attributes.remove("obneRelSeen")
        DiscoveryEndpoints.featuredProgress(store).remove("M000001")
    }

    /** Past the intro ("Let's go") the first featured profile shows; skipping it brings the second. */
    @Test
    fun memberGoesThroughTheFeaturedProfiles() {
        val entry = openIntro()
        StartTestSupport.click(entry, "Let's go")
        // The counter for the first profile starts with "1 of "; the total after it is not
        // checked.
        StartTestSupport.await { StartTestSupport.texts(entry).any { it.startsWith("1 of ") } }
        StartTestSupport.click(entry, "Skip profile")
        StartTestSupport.await { StartTestSupport.texts(entry).any { it.startsWith("2 of ") } }
        // After one skip the server holds 2 as the member's progress, which matches the "2 of "
        // counter.
        assertEquals(2, DiscoveryEndpoints.featuredProgress(store)["M000001"])
    }

    /** "Skip" on the intro ends the series at the server and the main screen opens. */
    @Test
    fun memberSkipsTheFeaturedProfilesOnTheIntro() {
        val entry = openIntro()
        StartTestSupport.click(entry, "Skip")
        assertEquals(MainActivity::class.java.name, LoginFromStartSupport.awaitStarted().component?.className)
        // -1 is the progress the server keeps once the series is ended from the intro.
        assertEquals(-1, DiscoveryEndpoints.featuredProgress(store)["M000001"])
    }

    /** Logs in as Anna, gives the consents in the entry screen and waits for the intro. */
    private fun openIntro(): SyvaLioEntryActivity {
        // The toggle is read from the member's user configuration, which the login's new token loads
        // (UserConfigurationUpdater) before the login's result is handled.
        LoginFromStartSupport.logIn("anna@example.com", "anna-secret")
        // awaitStarted gives the next started intent, and the entry activity is built from it so
        // it receives the login's extras.
        val next = LoginFromStartSupport.awaitStarted()
        assertEquals(SyvaLioEntryActivity::class.java.name, next.component?.className)
        val entry = Robolectric.buildActivity(SyvaLioEntryActivity::class.java, next).setup().get()
        // The consents come first; the intro text can show only after "Accept all" is clicked.
        StartTestSupport.await { "Accept all" in StartTestSupport.texts(entry) }
        StartTestSupport.click(entry, "Accept all")
        StartTestSupport.await { "Profiles picked for you" in StartTestSupport.texts(entry) }
        return entry
    }
}
