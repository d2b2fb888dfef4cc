package de.bravivan.messenger.app.login.deviceverification

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Jobs 15 and 17 from the program's start: a login from a device the server does not know yet
 * opens the device verification, and a blocked login the blocked dialog with its countdown.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceVerificationFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    /**
     * Job 15: David's login asks for the code sent by e-mail; a wrong code shows the server's
     * refusal and empties the input, the right one logs in and the app goes on to the consents.
     */
    @Test
    fun newDeviceIsVerifiedWithTheCodeAndTheLoginGoesOn() {
        // The id this device sends with its logins (Robolectric's device has none of its own).
        val application = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "davids-new-phone")
        val start = logIn("david@example.com", "david-secret")
        var input: VerificationCodeInput? = null
        runUntil({ "on screen ${texts(start.window.decorView)}" }) {
            input = views<VerificationCodeInput>(start.window.decorView).firstOrNull(); input != null
        }

        input!!.setText("0000")
        runUntil({ "on screen ${texts(start.window.decorView)}" }) { "Wrong verification code" in texts(start.window.decorView) }
        assertEquals("", input!!.text.toString())

        input!!.setText("4711")
        assertEquals(ConsentsActivity::class.java.name, awaitStarted().component?.className)
    }

    /**
     * Job 17: Eva's login is blocked: the dialog counts the time down, and OK leads back to the
     * login form.
     */
    @Test
    fun blockedLoginShowsTheCountdownAndOkLeadsBackToTheLogin() {
        val before = ShadowDialog.getLatestDialog()
        val start = logIn("eva@example.com", "eva-secret")
        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        runUntil({ "dialog ${texts(dialog.window!!.decorView)}" }) {
            texts(dialog.window!!.decorView).any { it.matches(Regex("\\d+:\\d{2}:\\d{2}")) }
        }

        views<android.widget.Button>(dialog.window!!.decorView).single { it.text == "OK" }.performClick()
        runUntil { !dialog.isShowing }
        assertEquals(2, views<EditText>(start.window.decorView).size)
    }

    /** Logged out, from the launcher to the start screen's e-mail form, and "Log in" with [email]. */
    private fun logIn(email: String, password: String): Activity {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
        StartTestSupport.click(start, "Log in")
        var fields = emptyList<EditText>()
        runUntil { fields = views(start.window.decorView); fields.size == 2 }
        fields[0].setText(email)
        fields[1].setText(password)
        StartTestSupport.click(start, "Log in")
        return start
    }

    private fun awaitStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var next: Intent? = null
        runUntil { next = application.nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the main looper a task at a time (the login button's loading animation runs without end). */
    private fun runUntil(seen: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + seen() }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = views<TextView>(view).map { it.text.toString() }

    private inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
