package de.bravivan.messaging.screen.view

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.PasteForbiddenToggle
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import messaging.base.view.MessagingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints

/**
 * From the main screen: a logged-in member taps a chat in the chats tab, the chat
 * list routes to the conversation screen, which shows the conversation's messages from
 * GET user/messages/{chiffre}. With the paste toggle on for the member and no texts exchanged yet, a first text
 * pasted in at once (more than three words) is refused; typed, it is kept as the draft the
 * conversation shows when opened again, goes out by POST user/messages/text with the send button
 * and is shown after the sent message's reload.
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
        store.member("M000001")!!.configuration[PasteForbiddenToggle.key] = "true"
        // Free text needs premium at the stand-in.
        store.member("M000001")!!.attributes["premium"] = JsonPrimitive(true)
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hi Anna, nice to meet you!")
        val screen = ConversationTestSupport.openConversation("Ben")
        val first = ConversationTestSupport.viewModelOf(screen)
        assertEquals(listOf("Hi Anna, nice to meet you!"), await { texts(first).takeIf { it.isNotEmpty() } })
        // The message list draws the message on screen.
        assertTrue(StartTestSupport.texts(screen.requireActivity()).contains("Hi Anna, nice to meet you!"))
        val text = "Hi Ben, glad you wrote!"
        // The stored login skips the login's configuration load: load it as discovery's dialog check does.
        runBlocking { ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.getUserConfigurationUseCase()(true) }

        ConversationTestSupport.write(ConversationTestSupport.composeViewOf(screen), text)
        ConversationTestSupport.idle()
        assertEquals("", first.uiState.value.message)
        text.indices.map { text.substring(0, it + 1) }.forEach { typed ->
            ConversationTestSupport.write(ConversationTestSupport.composeViewOf(screen), typed)
            assertEquals(typed, await { first.uiState.value.message.takeIf { it == typed } })
        }

        val reopened = ConversationTestSupport.openConversation("Ben")
        val conversation = ConversationTestSupport.viewModelOf(reopened)
        assertEquals(text, await { conversation.uiState.value.message.takeIf { it.isNotEmpty() } })
        ConversationTestSupport.send(ConversationTestSupport.composeViewOf(reopened))

        await { texts(conversation).takeIf { it.size == 2 } }
        assertEquals(listOf("Hi Ben, glad you wrote!", "Hi Anna, nice to meet you!"), texts(conversation))
        assertEquals("Hi Ben, glad you wrote!", MessagingEndpoints.conversation(store, "M000001", "M000002").last().text)
        assertEquals("", conversation.uiState.value.message)
    }

    @Test
    fun readIncomingMessagesAreNotCountedAsUnread() {
        MessagingEndpoints.addMessage(StartTestSupport.backend.store, "M000003", "M000001", "TEXT", text = "Hi Anna!")
        val conversation = ConversationTestSupport.viewModelOf(ConversationTestSupport.openConversation("Clara"))
        conversation.unreadCount.observeForever { }
        conversation.totalCount.observeForever { }
        // The stand-in answers the partner's message as read once the conversation has loaded it.
        assertEquals(1, await { conversation.totalCount.value?.takeIf { it > 0 } })
        repeat(10) { ConversationTestSupport.idle() }
        assertEquals(0, conversation.unreadCount.value)
    }

    private fun texts(viewModel: MessagingViewModel) = viewModel.messageListItems.value
        .map { ((it as MessageListItem).message as Message.FreeTextMessage).text }
}
