/*
 * Logs in from the start screen with an e-mail and password the backend knows, then follows the
 * screens the app starts. The shared awaitStarted returns each started Intent in turn. The consent
 * screen is built from the first Intent, and its "Accept all" must start the main screen.
 */
package de.bravivan.messenger.app.login.mail

import de.bravivan.app.main.view.MainActivity
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * From the program's start: logged out, the launcher hands over to the start screen; "Log
 * in" opens the e-mail login form (Google login switched off at the stand-in), the member logs in
 * with the e-mail and password the stand-in knows and the app routes on: to the consent layer,
 * which the member has not answered on this device, and after "Accept all" to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailLoginFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // With Google login off, "Log in" leads straight to the e-mail form that logIn fills
            // in.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun memberLogsInWithEmailAndPasswordFromTheStartScreen() {
        LoginFromStartSupport.logIn("anna@example.com", "anna-secret")

        val toConsents = LoginFromStartSupport.awaitStarted()
        assertEquals(ConsentsActivity::class.java.name, toConsents.component?.className)
        // Robolectric does not launch started activities, so the consent screen is built by hand
        // from the Intent the app asked for.
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, toConsents).setup().get()
        StartTestSupport.await { "Accept all" in StartTestSupport.texts(consents) }
        StartTestSupport.click(consents, "Accept all")
        assertEquals(MainActivity::class.java.name, LoginFromStartSupport.awaitStarted().component?.className)
    }
}
