package de.bravivan.messaging.screen.view

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import messaging.base.view.MessagingViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Jobs 66 and 67 from the main screen: a logged-in member taps a chat in the chats tab, the chat
 * list routes to the conversation screen, which shows the conversation's messages from
 * GET user/messages/{chiffre}; a text written there goes out by POST user/messages/text and is
 * shown after the sent message's reload.
The text is written into the screen's input and sent with its send button.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFromChatListTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun tappedChatOpensTheConversationAndSendsAText() {
        val store = StartTestSupport.backend.store
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hi Anna, nice to meet you!")
        val screen = ConversationTestSupport.openConversation("Ben")
        val conversation = ConversationTestSupport.viewModelOf(screen)
        assertEquals(listOf("Hi Anna, nice to meet you!"), await { texts(conversation).takeIf { it.isNotEmpty() } })

        ConversationTestSupport.writeAndSend(screen, "Hi Ben, glad you wrote!")

        await { texts(conversation).takeIf { it.size == 2 } }
        assertEquals(listOf("Hi Ben, glad you wrote!", "Hi Anna, nice to meet you!"), texts(conversation))
        assertEquals("Hi Ben, glad you wrote!", MessagingEndpoints.conversation(store, "M000001", "M000002").last().text)
        assertEquals("", conversation.uiState.value.message)
    }

    private fun texts(viewModel: MessagingViewModel) = viewModel.messageListItems.value
        .map { ((it as MessageListItem).message as Message.FreeTextMessage).text }
}
