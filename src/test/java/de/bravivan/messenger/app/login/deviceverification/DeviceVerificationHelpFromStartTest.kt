/*
 * Drives a login from a device the backend has not seen for this member up to the code entry, then
 * tests the help sheet's resend flow end to end. The test opens help, clicks "Send a new code" in
 * the sheet and waits for the confirmation dialog, stepping the main looper through the shared
 * runUntil. The backend store's record of resent codes shows the request went out with the
 * member's e-mail. Last, it shows a second copy of the confirmation fragment, built from the first
 * one's arguments and saved state, and checks that the message is kept.
 */
package de.bravivan.messenger.app.login.deviceverification

import android.app.Application
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.login.LoginFromStartSupport.clickInDialog
import de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment
import de.bravivan.messenger.app.login.LoginFromStartSupport.dialogTexts
import de.bravivan.messenger.app.login.LoginFromStartSupport.logIn
import de.bravivan.messenger.app.login.LoginFromStartSupport.runUntil
import de.bravivan.messenger.app.login.LoginFromStartSupport.texts
import de.bravivan.messenger.app.login.LoginFromStartSupport.views
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.OnboardingEndpoints

/**
 * From the program's start: on the code entry after a login from a new device, help opens
 * the help sheet, whose "Send a new code" asks the server for a new code and confirms where it went.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceVerificationHelpFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Set once before the test, ahead of any app start in this class, so the login flow
            // sees the value "false" and leads to the e-mail form.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun helpResendsTheCodeAndConfirmsIt() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Gives the device an id of its own before the login; the test then expects the code
        // entry, so the backend treats this id as an unknown device for the member.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "davids-new-phone")
        val start = logIn("david@example.com", "david-secret")
        // The first lambda only builds the failure message: the texts on screen at the moment the
        // wait times out.
        runUntil({ "on screen ${texts(start.window.decorView)}" }) {
            views<VerificationCodeInput>(start.window.decorView).isNotEmpty()
        }

        views<Button>(start.window.decorView).single { it.text == "Help" }.performClick()
        runUntil { ShadowDialog.getShownDialogs().any { it.isShowing && "Send a new code" in dialogTexts(it) } }
        // The sheet is looked up again rather than kept from the wait, because the wait's
        // condition holds no reference to it.
        clickInDialog(ShadowDialog.getShownDialogs().first { it.isShowing && "Send a new code" in dialogTexts(it) }, "Send a new code")

        val confirmation = "We have sent a new code to david@example.com."
        runUntil({ "dialogs ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}" }) {
            ShadowDialog.getShownDialogs().any { it.isShowing && views<TextView>(it.window!!.decorView).any { view -> view.text == confirmation } }
        }
        // The store keeps every resend request's body; exactly one request, carrying the logged-in
        // e-mail, must have arrived.
        val resent = OnboardingEndpoints.onboarding(StartTestSupport.backend.store).resentCodes
        assertEquals(listOf("david@example.com"), resent.map { (it["email"] as JsonPrimitive).content })

        // A turned device recreates the dialog from its saved state; it still tells where the code went.
        val shown = (start as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DeviceVerificationResendCodeConfirmationDialogFragment>().single()
        // A fresh fragment with the shown one's arguments and saved instance state, added under
        // another tag, goes through the same restore path as one the system rebuilds after a
        // rotation.
        DeviceVerificationResendCodeConfirmationDialogFragment().apply {
            arguments = shown.arguments
            setInitialSavedState(shown.parentFragmentManager.saveFragmentInstanceState(shown))
        }.show(shown.parentFragmentManager, "recreated")
        // Waits until the newest dialog is a different object from the first fragment's dialog and
        // is showing.
        runUntil { ShadowDialog.getShownDialogs().last().let { it !== shown.dialog && it.isShowing } }
        assertEquals(confirmation, ShadowDialog.getShownDialogs().last().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
