/*
 * Logs in a member whose login the server holds back until the value compensation notice is
 * confirmed. The test waits for a new dialog, checks its heading and presses its "Confirm" button.
 * It then expects the consent screen as the next started activity, which shows that the repeated
 * login went through.
 */
package de.bravivan.messenger.app.login.valuecompensation

import android.widget.Button
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport.awaitStarted
import de.bravivan.messenger.app.login.LoginFromStartSupport.logIn
import de.bravivan.messenger.app.login.LoginFromStartSupport.runUntil
import de.bravivan.messenger.app.login.LoginFromStartSupport.texts
import de.bravivan.messenger.app.login.LoginFromStartSupport.views
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the program's start: Felix's login is refused until he confirms the value
 * compensation notice; "Confirm" logs in again with the confirmation and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ValueCompensationFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun confirmingTheNoticeLogsIn() {
        val before = ShadowDialog.getLatestDialog()
        logIn("felix@example.com", "felix-secret")
        // Compared by identity with the dialog that was newest before the login.
        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        // The first argument is the failure message, listing the dialog's texts.
        assertTrue(texts(dialog.window!!.decorView).toString(), "Before you continue" in texts(dialog.window!!.decorView))

        // single fails the test if the dialog has no "Confirm" button or more than one.
        views<Button>(dialog.window!!.decorView).single { it.text == "Confirm" }.performClick()
        assertEquals(ConsentsActivity::class.java.name, awaitStarted().component?.className)
    }
}
