/*
 * Logs in, opens the main screen, selects the chats tab and confirms the nav controller now shows
 * the chats destination. After letting the main looper run, it takes the chat list fragment from
 * the nav host and polls that fragment's view model until the UI state becomes Content. The
 * contact names in that state are then checked, in order, against the five expected chats; any
 * other state after two minutes fails the test with that state in the message.
 */
package de.bravivan.chats.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in member opens the chats tab of the main screen; the tab asks for a chat list
 * refresh, and the chat list screen's state holds the member's chats from GET /user/mycontacts,
 * newest first.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun chatsTabShowsTheMembersChats() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Checked before any idling, so the destination must change as soon as the tab is
        // selected.
        assertEquals(ChatsR.id.chatsOverviewFragment, navHost.navController.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // primaryNavigationFragment is the fragment the nav host currently shows; the cast fails
        // if it is not a ChatListFragment.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as ChatListFragment
        val state = awaitContent(ViewModelProvider(fragment)[ChatListViewModel::class.java])
        // The comparison is by list, so the same names in another order fail.
        assertEquals(listOf("Ben", "Clara", "David", "Eva", "Felix"), state.items.map { it.contactName })
    }

    private fun awaitContent(viewModel: ChatListViewModel): ChatListUiState.Content {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            // Each try lets 100 ms of main-looper time pass and then accepts only Content, so
            // loading or error states keep the loop going.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (viewModel.uiState.value as? ChatListUiState.Content)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no chats shown: ${viewModel.uiState.value}")
    }
}
