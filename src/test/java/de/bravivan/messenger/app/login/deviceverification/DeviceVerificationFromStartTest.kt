/*
 * Follows two server answers to the e-mail login from the start screen. The first test sets a
 * device id, logs in, waits for the VerificationCodeInput and its SetText node, and types a code
 * it expects to be refused. It waits for the error and an empty field, then types the accepted
 * code and expects ConsentsActivity next. The second logs in a blocked account, waits for a new
 * dialog showing an h:mm:ss countdown, taps OK and checks that the login form's two fields are
 * back.
 */
package de.bravivan.messenger.app.login.deviceverification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.login.LoginFromStartSupport.awaitStarted
import de.bravivan.messenger.app.login.LoginFromStartSupport.logIn
import de.bravivan.messenger.app.login.LoginFromStartSupport.runUntil
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport.texts
import de.bravivan.messenger.app.login.LoginFromStartSupport.views
import de.bravivan.messenger.app.login.LoginFromStartSupport.composeNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * From the program's start: a login from a device the server does not know yet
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
     * David's login asks for the code sent by e-mail (typed into the OTP field); a wrong code shows the server's
     * refusal and empties the input, the right one logs in and the app goes on to the consents.
     */
    @Test
    fun newDeviceIsVerifiedWithTheCodeAndTheLoginGoesOn() {
        // The id this device sends with its logins (Robolectric's device has none of its own).
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Written before logIn, so this device id goes out with the login request.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "davids-new-phone")
        val start = logIn("david@example.com", "david-secret")
        var input: VerificationCodeInput? = null
        // The input view can exist before its Compose content is ready, so the wait also requires
        // a node with SetText.
        runUntil({ "on screen ${texts(start.window.decorView)}" }) {
            input = views<VerificationCodeInput>(start.window.decorView).firstOrNull()
            input != null && composeNodes(input!!).any { SemanticsActions.SetText in it.config }
        }

        type(input!!, "0000")
        // After the refusal the field must be empty again, read from the first node that carries
        // EditableText.
        runUntil({ "on screen ${texts(start.window.decorView)}" }) {
            "Wrong verification code" in texts(start.window.decorView) &&
                composeNodes(input!!).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text == ""
        }

        type(input!!, "4711")
        // awaitStarted returns the next started activity's intent; its component names the
        // activity that follows the accepted code.
        assertEquals(ConsentsActivity::class.java.name, awaitStarted().component?.className)
    }

    /** Enters [code] into the OTP field of the code input, as the keyboard does. */
    private fun type(input: VerificationCodeInput, code: String) {
        // Sets the whole code at once through the SetText action; first throws if no node offers
        // it.
        composeNodes(input).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
    }

    /**
     * Eva's login is blocked: the dialog counts the time down, and OK leads back to the
     * login form.
     */
    @Test
    fun blockedLoginShowsTheCountdownAndOkLeadsBackToTheLogin() {
        // The dialog from before the login is kept, so an older dialog from earlier tests is not
        // mistaken for the blocked one.
        val before = ShadowDialog.getLatestDialog()
        val start = logIn("eva@example.com", "eva-secret")
        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        runUntil({ "dialog ${texts(dialog.window!!.decorView)}" }) {
            // A text such as 1:05:09 matches: digits for hours, then two-digit minutes and
            // seconds.
            texts(dialog.window!!.decorView).any { it.matches(Regex("\\d+:\\d{2}:\\d{2}")) }
        }

        // The OK button is a View-based Button found by its text; single fails unless there is
        // exactly one.
        views<Button>(dialog.window!!.decorView).single { it.text == "OK" }.performClick()
        runUntil { !dialog.isShowing }
        // Two EditTexts again mean the e-mail form is back on the start screen.
        assertEquals(2, views<EditText>(start.window.decorView).size)
    }
}
