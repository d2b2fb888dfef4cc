/*
 * Logs in a member whom the store marks as having denied the use of sensitive data, and checks the
 * refusal's dialog. Its text comes from the server, and its positive button opens a web page. The
 * test notes the newest dialog before logging in so it can wait for a new one, then reads the
 * browser Intent through the shared awaitStarted.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied

import android.content.Intent
import de.bravivan.messenger.app.login.LoginFromStartSupport.awaitStarted
import de.bravivan.messenger.app.login.LoginFromStartSupport.logIn
import de.bravivan.messenger.app.login.LoginFromStartSupport.runUntil
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.messenger.app.login.LoginFromStartSupport.texts

/**
 * From the program's start: the server refuses the login of a member who has denied the
 * use of sensitive data.
 */
@RunWith(RobolectricTestRunner::class)
class SensitiveDataUsageDeniedFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
            // The flag is put on the seeded member before the test so that the server refuses this
            // account's login.
            StartTestSupport.backend.store.memberByEmail("ben@example.com")!!.attributes["sensitiveDataUsageDenied"] = JsonPrimitive(true)
        }
    }

    /**
     * Ben has denied the use of sensitive data: the dialog shows the server's message and
     * leads to the customer service's page.
     */
    @Test
    fun deniedSensitiveDataShowsTheDialogThatLeadsToTheCustomerService() {
        val before = ShadowDialog.getLatestDialog()
        logIn("ben@example.com", "ben-secret")
        runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("The use of sensitive data was denied" in texts(dialog.window!!.decorView))

        // The positive button is the one that leads to the customer service page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val browser = awaitStarted()
        // An ACTION_VIEW Intent with the page's URL is how the browser is asked to open it.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://127.0.0.1:18080/contact", browser.dataString)
        // The dialog must also close once the button has been pressed.
        runUntil { !dialog.isShowing }
    }
}
