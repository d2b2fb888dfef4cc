/*
 * Runs the chat list's remove flow against the stub backend. The test marks a member as dismissed,
 * signs in, opens the chats tab and reads the chat list's view model until the row appears. It
 * then sends the remove event, confirms in the dialog's view model and waits for the server record
 * and the return to the chats overview. Both tests share one routine that differs only in whether
 * the activity is stopped around the confirmation, and the finally block undoes the store changes.
 */
package de.bravivan.removepartner

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Removing a partner from the chat list (the profile menu's route is MatchProfileStartTest's): started from the
 * launcher, in the chats tab, the remove button of a dismissed contact opens the remove-partner
 * dialog (injected from the Application's graph); confirming removes the partner at the server
 * and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RemovePartnerDialogTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun removeFromTheChatListRemovesThePartnerAndClosesTheDialog() = removeDavidFromTheChatList(stopWhileRemoving = false)

    /** The removal ends while the app is in the background: the dialog closes once it is back. */
    @Test
    fun aRemovalThatEndsInTheBackgroundClosesTheDialogOnReturn() = removeDavidFromTheChatList(stopWhileRemoving = true)

    private fun removeDavidFromTheChatList(stopWhileRemoving: Boolean) {
        val david = StartTestSupport.backend.store.member("M000004")!!
        // The dismissed status is what the canBeRemoved assertion below depends on; the finally
        // block removes it again.
        david.attributes["contactStatus"] = JsonPrimitive("DISMISSED")
        try {
            StartTestSupport.storeLogin("clara@example.com", "clara-secret")
            val controller = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()
            val activity = controller.get()
            // Setting the selected item switches to the chats tab without a click; the next await
            // waits until its fragment is the nav host's primary one.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is ChatListFragment }
            // ViewModelProvider on the fragment returns the instance the fragment already holds,
            // so events sent here reach the shown list.
            val chatList = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as ChatListFragment)[ChatListViewModel::class.java]
            val davidsChat = await("David's chat") {
                (chatList.uiState.value as? ChatListUiState.Content)?.items?.firstOrNull { it.contactName == "David" }
            }
            assertTrue(davidsChat.canBeRemoved)

            // The row's remove button sends this event to the chat list's view model.
            chatList.onUiEvent(ChatListUiEvent.RemoveClick(davidsChat))
            // singleOrNull stays null while no dialog or more than one is attached, so this waits
            // for exactly one.
            val dialog = await("the remove-partner dialog") {
                navHost.childFragmentManager.fragments.filterIsInstance<RemovePartnerDialogFragment>().singleOrNull()
            }
            assertTrue(dialog.dialog!!.isShowing)

            // The dialog's confirm button sends this event to the fragment's view model.
            if (stopWhileRemoving) controller.pause().stop()
            ViewModelProvider(dialog)[RemovePartnerDialogViewModelImpl::class.java].onEvent(RemovePartnerDialogUiEvent.ConfirmRemove)
            await("the removal at the server") {
                // Waits until the removals stored under M000003 contain M000004; takeIf turns a
                // list without it into null, so the wait goes on.
                MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store)["M000003"]?.takeIf { "M000004" in it }
            }
            if (stopWhileRemoving) controller.start().resume()
            // takeIf { it } maps false to null, which await treats as not yet done, and true to a
            // non-null result that ends the wait.
            await("the dialog to close") { (navHost.navController.currentDestination?.id == ChatsR.id.chatsOverviewFragment).takeIf { it } }
            assertEquals(ChatsR.id.chatsOverviewFragment, navHost.navController.currentDestination?.id)
        } finally {
            david.attributes.remove("contactStatus")
            // Drops the recorded removals so the store no longer holds them after this test.
            MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store).remove("M000003")
        }
    }

    /**
     * Idles the main looper before each read and sleeps 20 ms after a null, for up to 120 s of
     * wall time. The first non-null value is returned, and a timeout throws an AssertionError
     * naming what was awaited.
     */
    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("waited in vain for $what")
    }
}
