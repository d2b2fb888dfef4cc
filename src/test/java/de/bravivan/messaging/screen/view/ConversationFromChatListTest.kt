package de.bravivan.messaging.screen.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import messaging.base.view.MessagingViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Jobs 66 and 67 from the main screen: a logged-in member taps a chat in the chats tab, the chat
 * list routes to the conversation screen, which shows the conversation's messages from
 * GET user/messages/{chiffre}; a text written there goes out by POST user/messages/text and is
 * shown after the sent message's reload.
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
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idle()
        val chatList = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[ChatListViewModel::class.java]
        val ben = await { (chatList.uiState.value as? ChatListUiState.Content)?.items?.firstOrNull { it.contactName == "Ben" } }

        chatList.onUiEvent(ChatListUiEvent.ChatClick(ben.contactId, ben.contactIsUnlocked))

        await { navHost.childFragmentManager.primaryNavigationFragment as? ConversationFragment }
        assertEquals(ChatsR.id.conversationFragment, navHost.navController.currentDestination?.id)
        val conversation = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MessagingViewModel::class.java]
        assertEquals(listOf("Hi Anna, nice to meet you!"), await { texts(conversation).takeIf { it.isNotEmpty() } })

        conversation.onUiEvent(MessagingUiEvent.MessageChanged("Hi Ben, glad you wrote!"))
        conversation.onUiEvent(MessagingUiEvent.SendClicked)

        await { texts(conversation).takeIf { it.size == 2 } }
        assertEquals(listOf("Hi Ben, glad you wrote!", "Hi Anna, nice to meet you!"), texts(conversation))
        assertEquals("Hi Ben, glad you wrote!", MessagingEndpoints.conversation(store, "M000001", "M000002").last().text)
        assertEquals("", conversation.uiState.value.message)
    }

    private fun texts(viewModel: MessagingViewModel) = viewModel.messageListItems.value
        .map { ((it as MessageListItem).message as Message.FreeTextMessage).text }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
