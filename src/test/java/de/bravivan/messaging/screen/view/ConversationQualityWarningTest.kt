/*
 * Robolectric tests of two server refusals when sending. In the first, a premium M000001 sends a
 * two-word first message, and the conversation screen must show the quality dialog with the
 * server's text. In the second, the profile completeness is lowered to 40, and sending must show
 * the server's text as the title of an alert dialog. In both tests the backend's conversation must
 * stay empty. Each test restores the attribute it changed in finally.
 */
package de.bravivan.messaging.screen.view

import androidx.appcompat.app.AlertDialog
import belteria.QualityDialogFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
 * From the main screen: a first message the server refuses for its quality (too few words)
 * opens the message-quality dialog on the conversation screen with the server's text, and nothing
 * is sent. A text the member's free-text right refuses (a profile under 50 % complete) shows the
 * server's text in the error dialog, and nothing is sent either.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationQualityWarningTest {

    /**
     * Reading StartTestSupport.backend before any test starts the shared backend whose member
     * attributes are changed below.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun tooShortFirstMessageShowsTheQualityDialog() {
        val anna = StartTestSupport.backend.store.member("M000001")!!
        // Premium is set so the text goes through the free-text right. The refusal then comes from
        // the message's quality.
        anna.attributes["premium"] = JsonPrimitive(true)
        try {
            val fragment = ConversationTestSupport.openConversation("Clara")
            // "Hi Clara" has two words, one fewer than the minimum of three named in the expected
            // text.
            ConversationTestSupport.writeAndSend(fragment, "Hi Clara")

            // The dialog is looked up by its tag among the screen's child fragments. The next wait
            // then makes sure its dialog is showing.
            val dialog = await { fragment.childFragmentManager.findFragmentByTag(QualityDialogFragment.TAG) as? QualityDialogFragment }
            await { dialog.dialog?.takeIf { it.isShowing } }
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
            assertEquals("Your first message needs at least 3 words.", message!!.text.toString())
            // The chiffre is looked up by first name, so the check does not depend on a fixed id
            // for that member.
            val clara = StartTestSupport.backend.store.members().first { it.firstname == "Clara" }.chiffre
            assertTrue(MessagingEndpoints.conversation(StartTestSupport.backend.store, "M000001", clara).isEmpty())
        } finally {
            anna.attributes.remove("premium")
        }
    }

    @Test
    fun textOfAnIncompleteProfileShowsTheServersAnswer() {
        val store = StartTestSupport.backend.store
        val anna = store.member("M000001")!!
        // The original object is kept so that finally can put back exactly the same value.
        val profileInformation = anna.attributes.getValue("profileInformation") as JsonObject
        // Adding the pair to the JsonObject's entries replaces any existing completeness, so the
        // value becomes 40, below the 50 % the server requires.
        anna.attributes["profileInformation"] = JsonObject(profileInformation + ("completeness" to JsonPrimitive(40)))
        try {
            val fragment = ConversationTestSupport.openConversation("David")
            ConversationTestSupport.writeAndSend(fragment, "Hi David, how are you today?")

            val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!
            // The title must be visible, not just set, because the server's text is shown there.
            assertTrue(title.isShown)
            assertEquals("Complete your profile to write messages.", title.text.toString())
            assertTrue(MessagingEndpoints.conversation(store, "M000001", "M000004").isEmpty())
        } finally {
            anna.attributes["profileInformation"] = profileInformation
        }
    }
}
