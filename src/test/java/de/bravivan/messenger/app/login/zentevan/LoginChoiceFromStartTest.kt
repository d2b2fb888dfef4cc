package de.bravivan.messenger.app.login.zentevan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * From the program's start: logged out, with Google login on at the stand-in (its seeded
 * setting), "Log in" on the start screen opens the login-method choice, which offers e-mail and
 * Google; choosing e-mail opens the e-mail login form.
 */
@RunWith(RobolectricTestRunner::class)
class LoginChoiceFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("true")
        }
    }

    @Test
    fun logInOpensTheChoiceAndEmailOpensTheForm() {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()

        StartTestSupport.click(start, "Log in")
        runUntil { "Continue with Google" in StartTestSupport.texts(start) }
        assertTrue("Continue with email" in StartTestSupport.texts(start))
        assertTrue(editTexts(start.window.decorView).isEmpty())

        StartTestSupport.click(start, "Continue with email")
        runUntil { editTexts(start.window.decorView).size == 2 }
    }

    /** Runs the main looper a task at a time, as the screens animate in. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
