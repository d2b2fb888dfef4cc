/*
 * Opens the login-method choice from a cold start with Google login on, then follows its two
 * links. "Forgot password?" must start a browser Intent for the reset page. "Help" must show the
 * remember-me hint, which hintIn finds by tag in the screen's fragment manager or in any nested
 * child manager.
 */
package de.bravivan.messenger.app.login.zentevan

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * From the program's start: logged out, "Log in" on the start screen opens the login-method
 * choice; its "Forgot password?" link opens the password-reset page in the browser, its "Help"
 * link the "remember me" hint dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Google login on makes "Log in" open the method choice, where both links are.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("true")
        }
    }

    @Test
    fun forgotPasswordOpensTheResetPageAndHelpTheHint() {
        // Without a saved login, the splash screen starts the start screen; its Intent is taken
        // and the screen built by hand, since Robolectric launches nothing itself.
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
        StartTestSupport.click(start, "Log in")
        LoginFromStartSupport.runUntil { "Forgot password?" in StartTestSupport.texts(start) }

        StartTestSupport.click(start, "Forgot password?")
        val page = LoginFromStartSupport.awaitStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // A prefix check, so further query parameters may follow; the URL itself is the failure
        // message.
        assertTrue(page.dataString!!, page.dataString!!.startsWith("https://example.com/password-forgotten?source=login&pesource=app"))

        StartTestSupport.click(start, "Help")
        // Waits until the hint fragment exists somewhere in the fragment tree and its dialog is on
        // screen.
        LoginFromStartSupport.runUntil { hintIn(start.supportFragmentManager)?.dialog?.isShowing == true }
    }

    /** The hint dialog, shown in the fragment manager of the screen that asked for it. */
    private fun hintIn(manager: FragmentManager): DialogFragment? =
        manager.findFragmentByTag("RememberMeHintDialogFragment") as DialogFragment?
            ?: manager.fragments.firstNotNullOfOrNull { hintIn(it.childFragmentManager) }
}
