/*
 * Drives a conversation screen under Robolectric. A stored login and a main activity built from
 * the start intent come first, then the chats tab, then the chat list view model's click event,
 * which navigates to the conversation fragment. Await polls while running the main looper in 100
 * ms steps, so backend loads and navigation can settle. Text entry and sending invoke the SetText
 * and OnClick semantics actions of the fragment's Compose content directly, without touch events.
 */
package de.bravivan.messaging.screen.view

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import messaging.base.view.MessagingViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens a conversation the way a member does: logged in as Anna, the main screen's chats tab, a tap
 * on the partner's chat (the chat list screen's click event).
 */
object ConversationTestSupport {

    fun openConversation(partnerName: String): ConversationFragment {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        // Selecting the item navigates the nav host to the chat list; idle() below lets that
        // transaction run before the primary fragment is read.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idle()
        // Scoped to the chat list fragment, so the provider returns the instance that screen
        // already holds, not a new one.
        val chatList = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[ChatListViewModel::class.java]
        // Loading or other states and a missing partner give null, so await keeps polling; with
        // duplicate names the first match wins.
        val chat = await { (chatList.uiState.value as? ChatListUiState.Content)?.items?.firstOrNull { it.contactName == partnerName } }

        chatList.onUiEvent(ChatListUiEvent.ChatClick(chat.contactId, chat.contactIsUnlocked))

        // Navigation may finish only after a few looper rounds, hence the wait.
        val conversation = await { navHost.childFragmentManager.primaryNavigationFragment as? ConversationFragment }
        assertEquals(ChatsR.id.conversationFragment, navHost.navController.currentDestination?.id)
        return conversation
    }

    fun viewModelOf(fragment: ConversationFragment) = ViewModelProvider(fragment)[MessagingViewModel::class.java]

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 120 s of real time: each round advances the looper 100 ms, checks, then
     * sleeps 50 ms for background threads. On timeout it throws, so the test fails instead of
     * hanging.
     */
    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    /** Writes [text] into the conversation's input and taps its send button, as a member does. */
    fun writeAndSend(fragment: ConversationFragment, text: String) = writeAndSend(composeViewOf(fragment), text)

    /** The same in the messages' [composeView] of another screen. */
    fun writeAndSend(composeView: ViewGroup, text: String) {
        write(composeView, text)
        // Sending only once the field shows exactly text keeps the tap from racing the input
        // state.
        await { nodes(composeView).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
        send(composeView)
    }

    /**
     * The Compose content is taken to be the root view's child at index 1.
     */
    fun composeViewOf(fragment: ConversationFragment) = (fragment.requireView() as ViewGroup).getChildAt(1) as ViewGroup

    /** Puts [text] into the input at once, as a paste does. */
    fun write(composeView: ViewGroup, text: String) {
        // The first node accepting SetText is the input; the action replaces its whole content at
        // once.
        await { nodes(composeView).firstOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    fun send(composeView: ViewGroup) {
        await { nodes(composeView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") } }
            .config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Child 0 is the Compose view root; true asks for the merged semantics tree.
     */
    private fun nodes(composeView: ViewGroup) =
        (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
}
