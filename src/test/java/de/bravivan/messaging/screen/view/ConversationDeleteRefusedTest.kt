/*
 * Robolectric test of a refused deletion. The test seeds a message from M000002 to M000001, so the
 * logged-in member tries to delete the partner's message. It confirms the deletion, then waits for
 * a second dialog. It checks that the second dialog shows the generic error text while the message
 * stays both in the view model's list and in the store.
 */
package de.bravivan.messaging.screen.view

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.MessagingEndpoints

/**
 * The message deletion's error path: the server refuses to delete the partner's message (only the sender may), so
 * the conversation keeps it and the messaging navigator shows the generic error.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDeleteRefusedTest {

    /**
     * Reading StartTestSupport.backend before the test starts the shared backend the server call
     * goes to.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun refusedDeleteShowsTheError() {
        val store = StartTestSupport.backend.store
        // The sender is the partner, M000002, which is what makes the server refuse the later
        // deletion.
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hi Anna!")
        val screen = ConversationTestSupport.openConversation("Ben")
        val conversation = ConversationTestSupport.viewModelOf(screen)
        // The wait yields the single item only once the list holds exactly one message item.
        val message = await { conversation.messageListItems.value.singleOrNull() as? MessageListItem }.message

        conversation.onUiEvent(MessagingUiEvent.MessageLongClicked(message.id))
        val confirmation = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The confirmation can still be the latest dialog, so it is excluded by identity. Only a
        // different dialog that is showing ends the wait.
        val error = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== confirmation && it.isShowing } }
        assertEquals("The messages could not be loaded.", error.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Comparing the whole list against the original message proves that the refused call
        // neither removed nor changed it.
        assertEquals(listOf(message), conversation.messageListItems.value.map { (it as MessageListItem).message })
        assertEquals(1, MessagingEndpoints.conversation(store, "M000001", "M000002").size)
    }
}
