/*
 * Checks that a refused password leaves the app on the login form. The test notes the newest
 * dialog before logging in, waits until a different dialog is showing and reads the error text
 * from it. No activity may have been started, and the form's two fields must still be on screen.
 */
package de.bravivan.messenger.app.login.mail

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A password the stand-in does not know for the member: the server refuses it, the app shows the
 * login error dialog and stays on the login form; no screen is started. (A class of its own: the
 * app of an earlier test in the same class goes on working in the background.)
 */
@RunWith(RobolectricTestRunner::class)
class EmailLoginWrongPasswordTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun wrongPasswordShowsTheLoginErrorAndStaysOnTheForm() {
        // Kept so the wait below can tell a new dialog from one left over by earlier work; it is
        // null when no dialog has been shown yet.
        val before = ShadowDialog.getLatestDialog()
        val start = LoginFromStartSupport.logIn("anna@example.com", "not-annas-password")

        LoginFromStartSupport.runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        assertTrue("E-mail or password is wrong" in LoginFromStartSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // nextStartedActivity is null when the app has started no activity since the queue was
        // last read.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        // Two text fields, for e-mail and password, mean the login form is still displayed.
        assertEquals(2, LoginFromStartSupport.views<EditText>(start.window.decorView).size)
    }
}
