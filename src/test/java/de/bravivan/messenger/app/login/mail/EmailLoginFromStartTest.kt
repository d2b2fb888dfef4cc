package de.bravivan.messenger.app.login.mail

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Job 13 from the program's start: logged out, the launcher hands over to the start screen; "Log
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
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun memberLogsInWithEmailAndPasswordFromTheStartScreen() {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val toStart = StartTestSupport.awaitNextStartedActivity()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, toStart).setup().get()

        StartTestSupport.click(start, "Log in")
        val fields = awaitFields(start)
        fields[0].setText("anna@example.com")
        fields[1].setText("anna-secret")
        StartTestSupport.click(start, "Log in")

        val toConsents = awaitStarted()
        assertEquals(ConsentsActivity::class.java.name, toConsents.component?.className)
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, toConsents).setup().get()
        StartTestSupport.click(consents, "Accept all")
        assertEquals(MainActivity::class.java.name, awaitStarted().component?.className)
    }

    /**
     * A password the stand-in does not know for the member: the server refuses it, the app shows
     * the login error dialog and stays on the login form; no screen is started.
     */
    @Test
    fun wrongPasswordShowsTheLoginErrorAndStaysOnTheForm() {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
        StartTestSupport.click(start, "Log in")
        val fields = awaitFields(start)
        fields[0].setText("anna@example.com")
        fields[1].setText("not-annas-password")
        val before = ShadowDialog.getLatestDialog()
        StartTestSupport.click(start, "Log in")

        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        assertTrue("E-mail or password is wrong" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        assertEquals(2, editTexts(start.window.decorView).size)
    }

    /** The login form's two text fields, once its entry animation has brought them in. */
    private fun awaitFields(activity: Activity): List<EditText> {
        var fields = emptyList<EditText>()
        runUntil({ "fields ${fields.size}, on screen ${texts(activity.window.decorView)}" }) {
            fields = editTexts(activity.window.decorView); fields.size == 2
        }
        return fields
    }

    private fun awaitStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var next: Intent? = null
        runUntil { next = application.nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the main looper a task at a time (the loading button animates without end). */
    private fun runUntil(seen: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + seen() }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
