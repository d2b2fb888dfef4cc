package de.bravivan.messaging.screen.view

import belteria.QualityDialogFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 74 from the main screen: a first message the server refuses for its quality (too few words)
 * opens the message-quality dialog on the conversation screen with the server's text, and nothing
 * is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationQualityWarningTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun tooShortFirstMessageShowsTheQualityDialog() {
        val fragment = ConversationTestSupport.openConversation("Clara")
        ConversationTestSupport.writeAndSend(fragment, "Hi Clara")

        val dialog = await { fragment.childFragmentManager.findFragmentByTag(QualityDialogFragment.TAG) as? QualityDialogFragment }
        await { dialog.dialog?.takeIf { it.isShowing } }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Your first message needs at least 3 words.", message!!.text.toString())
        val clara = StartTestSupport.backend.store.members().first { it.firstname == "Clara" }.chiffre
        assertTrue(MessagingEndpoints.conversation(StartTestSupport.backend.store, "M000001", clara).isEmpty())
    }
}
