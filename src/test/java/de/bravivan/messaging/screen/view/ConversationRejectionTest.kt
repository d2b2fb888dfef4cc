/*
 * Drives the goodbye flow end to end. It seeds one incoming message into the backend store, opens
 * the conversation through ConversationTestSupport, fires the toolbar menu action and confirms the
 * AlertDialog. It then checks both the store and the view model's message list. Every wait goes
 * through await, which idles the main looper until the condition yields a value.
 */
package de.bravivan.messaging.screen.view

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import messaging.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.MessagingEndpoints

/**
 * From the main screen: in the conversation opened from the chats tab, the menu's "Send goodbye"
 * asks for confirmation, and confirmed, the polite rejection goes out by POST user/messages/rejection and
 * shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationRejectionTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading backend makes StartTestSupport start it once before any test of the class
            // runs; the value itself is discarded.
            StartTestSupport.backend
        }
    }

    @Test
    fun confirmedGoodbyeSendsThePoliteRejection() {
        val store = StartTestSupport.backend.store
        // Seeds one message from M000002 to M000001, so the conversation holds exactly one item
        // before the goodbye, which the size 1 wait below relies on.
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hi Anna!")
        val screen = ConversationTestSupport.openConversation("Ben")
        val conversation = ConversationTestSupport.viewModelOf(screen)
        await { conversation.messageListItems.value.takeIf { it.size == 1 } }
        // The toolbar is taken as the fragment root's first child; a different layout order would
        // make this cast fail.
        val toolbar = (screen.requireView() as ViewGroup).getChildAt(0) as Toolbar

        toolbar.menu.performIdentifierAction(R.id.item_send_goodbye, 0)
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A second list item appears only once the rejection was sent and shown; the store's last
        // entry for the pair must then have type REJECTION.
        await { conversation.messageListItems.value.takeIf { it.size == 2 } }
        assertEquals("REJECTION", MessagingEndpoints.conversation(store, "M000001", "M000002").last().type)
        // The check reads index 0, so it expects the newest item first in messageListItems rather
        // than at the end.
        assert((conversation.messageListItems.value.first() as MessageListItem).message is Message.RejectionMessage)
    }
}
