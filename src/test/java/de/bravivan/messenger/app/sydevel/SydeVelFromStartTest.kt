/*
 * Logs in a member whose account the stub backend marks as held by Google Play, then checks the
 * dialog the app answers with. The attribute set in the class setup carries the message the dialog
 * must show. The latest dialog is recorded before login, so a different, showing dialog afterwards
 * proves the login opened it. The dialog's button must start an ACTION_VIEW intent, and the dialog
 * must then close.
 */
package de.bravivan.messenger.app.sydevel

import android.content.Intent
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
import de.bravivan.messenger.app.login.LoginFromStartSupport.clickInDialog
import de.bravivan.messenger.app.login.LoginFromStartSupport.dialogTexts

/**
 * From the program's start: the server answers the login of a member whose account is held
 * by Google Play with the "use the other app" notice.
 */
@RunWith(RobolectricTestRunner::class)
class SydeVelFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Switches the Google login off. The attribute's text is the exact message the test
            // later looks for in the dialog.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
            StartTestSupport.backend.store.memberByEmail("clara@example.com")!!.attributes["googlePlayHold"] =
                JsonPrimitive("Your membership is held by Google Play. Please use the app you signed up with.")
        }
    }

    /**
     * Clara's account is held by Google Play: the "use the other app" dialog shows the
     * server's message, and its button opens Google Play.
     */
    @Test
    fun accountHeldByGooglePlayShowsTheOtherAppDialogThatOpensGooglePlay() {
        val before = ShadowDialog.getLatestDialog()
        val start = logIn("clara@example.com", "clara-secret")
        // Compares by identity with the dialog seen before login, so a dialog left over from
        // earlier never ends the wait.
        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        // If the message never appears, the failure reports the start screen's texts.
        runUntil({ "dialog ${StartTestSupport.texts(start)}" }) {
            "Your membership is held by Google Play. Please use the app you signed up with." in dialogTexts(dialog)
        }

        clickInDialog(dialog, "Open Google Play")
        // Only the action of the next started intent is checked.
        assertEquals(Intent.ACTION_VIEW, awaitStarted().action)
        // Waits for the dialog to close once its button has been used.
        runUntil { !dialog.isShowing }
    }
}
