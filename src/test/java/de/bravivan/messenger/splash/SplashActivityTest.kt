/*
 * Drives SplashActivity under Robolectric against the backend and follows the intent it starts
 * next, covering three routes. With no stored login it goes to the start screen. A member without
 * consent goes to ConsentsActivity and then, after consent, to MainActivity on this and every
 * later start. A member whose questionnaire is pending goes to the questionnaire while the main
 * shell restarts. Logins are written into the app's own OAuth storage by StartTestSupport, and any
 * backend attributes a test changes are restored in finally blocks.
 */
package de.bravivan.messenger.splash

import de.bravivan.messenger.app.MessengerApp
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import de.bravivan.app.main.view.MainActivity
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.StartEndpoints
import androidx.test.core.app.ApplicationProvider

/**
 * The launcher loads the bootstrap data, resolves the stored login and routes: without a
 * login to the start screen, a member whose questionnaire is pending to the questionnaire (after a
 * token refresh that also tells the token observers registered at app start).
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Touching the lazy backend here starts it before the first Application of the class
            // is created.
            StartTestSupport.backend
        }
    }

    @Test
    fun loggedOutUserIsRoutedToTheStartScreen() {
        // The stored login outlives a test's Application, so it is cleared explicitly to force the
        // logged-out route.
        StartTestSupport.clearLogin()
        // Makes sure the Application under test is MessengerApp, whose start sets up the graph the
        // splash depends on.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MessengerApp)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = StartTestSupport.awaitNextStartedActivity()

        // Compared by class name string and by the navigation extra, because only the started
        // intent is available here, not a running activity.
        assertEquals("de.bravivan.messenger.app.login.LoginAndRegistrationActivity", next.component?.className)
        assertEquals("NAVIGATE_TO_START", next.getStringExtra("START_NAVIGATION_EXTRA"))
        // The start screen offers the two ways in.
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().get()
        assertTrue(StartTestSupport.texts(start).containsAll(listOf("Register for free", "Log in")))
    }

    /**
     * The consent state comes from the consent SDK that the Application's start
     * set up. Without consent a member gets the consent layer, and once it is given the main
     * screen, then and at every later start. The splash has registered the installing store.
     */
    @Test
    fun memberGivesConsentOnTheConsentLayerAndThenReachesTheMainScreen() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The deprecated setter is the only way to give the package a known installer name that
        // the splash can read and report.
        @Suppress("DEPRECATION") app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val toConsents = StartTestSupport.awaitNextStartedActivity()
        assertEquals(ConsentsActivity::class.java.name, toConsents.component?.className)

        // The installer is reported off the main thread, so the test polls the store's installers
        // map, keyed by member id, until an entry for M000001 appears.
        StartTestSupport.await { StartEndpoints.start(StartTestSupport.backend.store).installers["M000001"] != null }
        assertEquals("com.android.vending", StartEndpoints.start(StartTestSupport.backend.store).installers["M000001"])
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, toConsents).setup().get()
        // The consent layer's buttons show up only after its content loads, so clicking before
        // this wait would find no node.
        StartTestSupport.await { "Accept all" in StartTestSupport.texts(consents) }
        StartTestSupport.click(consents, "Accept all")
        assertEquals(MainActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)

        // A second launch with consent already given must skip the consent layer and go straight
        // to MainActivity.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
    }

    @Test
    fun memberWithPendingQuestionnaireIsRoutedToItAndAPremiumChangeRestartsTheMainShell() {
        val member = StartTestSupport.backend.store.member("M000002")!!
        // This member's questionnaire is marked unfinished only for this test; finally removes the
        // attribute again.
        member.attributes["questionnaireFinished"] = JsonPrimitive(false)
        try {
            StartTestSupport.storeLogin("ben@example.com", "ben-secret")
            // The refresh at splash brings a premium flag that differs from the stored token's.
            member.attributes["premium"] = JsonPrimitive(true)
            Robolectric.buildActivity(SplashActivity::class.java).setup()

            // The splash starts two screens in no fixed order, the questionnaire route and the
            // restarted main shell, so both are collected and then matched with single and any
            // instead of by position.
            val started = listOf(StartTestSupport.awaitNextStartedActivity(), StartTestSupport.awaitNextStartedActivity())

            val questionnaire = started.single { it.component?.className?.endsWith("LoginAndRegistrationActivity") == true }
            assertEquals("NAVIGATE_TO_QUESTIONNAIRE", questionnaire.getStringExtra("START_NAVIGATION_EXTRA"))
            assertTrue(started.any { it.component?.className == "de.bravivan.app.main.view.MainActivity" })
        } finally {
            // Removing the attributes, rather than resetting them to false, returns the member to
            // the defaults the store had before the test.
            member.attributes.remove("questionnaireFinished")
            member.attributes.remove("premium")
        }
    }
}
