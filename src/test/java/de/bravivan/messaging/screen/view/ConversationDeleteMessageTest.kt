/*
 * Robolectric test of deleting an own message. The test seeds one message from M000001 to M000002
 * and opens the conversation. It sends the long-click event for that message's id, then presses
 * the confirmation dialog's delete button. Deletion is verified in two places: the view model's
 * list and the backend store's conversation.
 */
package de.bravivan.messaging.screen.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.MessagingEndpoints

/**
 * From the main screen: a long press (the row's UI event) on an own message in the conversation opened from the
 * chats tab asks for confirmation, and "Delete" removes it with DELETE user/message/{id}, from the
 * server and from the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDeleteMessageTest {

    /**
     * Reading StartTestSupport.backend before the test starts the shared backend whose store is
     * seeded below.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun confirmedLongPressDeletesTheOwnMessage() {
        val store = StartTestSupport.backend.store
        // The sender is M000001, the logged-in member, so this counts as an own message that the
        // server allows to be deleted.
        MessagingEndpoints.addMessage(store, "M000001", "M000002", "TEXT", text = "Sorry, wrong chat")
        val screen = ConversationTestSupport.openConversation("Ben")
        val conversation = ConversationTestSupport.viewModelOf(screen)
        // Waiting for exactly one item makes sure the long click targets the seeded message and no
        // other.
        await { conversation.messageListItems.value.takeIf { it.size == 1 } }

        conversation.onUiEvent(MessagingUiEvent.MessageLongClicked(conversation.messageListItems.value.single().let { (it as MessageListItem).message.id }))
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The delete action sits on the negative button, so that is the button pressed.
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The list empties only after the server call succeeds and the conversation is reloaded.
        await { conversation.messageListItems.value.takeIf { it.isEmpty() } }
        assertTrue(MessagingEndpoints.conversation(store, "M000001", "M000002").isEmpty())
    }
}
